/*
 * Lets ViewDataBinding turn a layout id and root view into the binding class for this module's two
 * layouts, and turns tags and BR ids back into names. getDataBinder goes from layout id to small
 * local index, then checks the root's tag, then calls the Impl constructor. Layouts outside this
 * module give null.
 */
package com.norrinex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.main.databinding.ActivityFamilyMainViewBindingImpl;
import com.norrinex.main.databinding.DialogBindDeviceConfirmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFAMILYMAINVIEW = 1;

  private static final int LAYOUT_DIALOGBINDDEVICECONFIRM = 2;

  /**
   * Turns R.layout ids, which are large and scattered, into the small indexes 1 to 2 used by the
   * switch. SparseIntArray.get returns 0 for a missing key, so no local constant may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_main_view, LAYOUT_ACTIVITYFAMILYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_device_confirm, LAYOUT_DIALOGBINDDEVICECONFIRM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside this module yields 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAMILYMAINVIEW: {
          // The tag must match this layout exactly. A root tagged
          // layout/dialog_bind_device_confirm_0 passed with this layout id throws below instead of
          // building the wrong class.
          if ("layout/activity_family_main_view_0".equals(tag)) {
            return new ActivityFamilyMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDDEVICECONFIRM: {
          if ("layout/dialog_bind_device_confirm_0".equals(tag)) {
            return new DialogBindDeviceConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_device_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // None of this module's layouts has several roots, so every path ends in null. A known layout
    // still requires a tag on the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, and a tag missing from the table also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the common module's mapper as dependencies; the capacity
    // of 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys are the ids passed to convertBrIdToString, i.e. this module's BR ids, for the
   * variables its layouts declare, with 0 being _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // 8 equals BR.onClickEventListener. Other BR ids have no entry, so convertBrIdToString
      // returns null for them.
      sKeys.put(8, "onClickEventListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root-view tag to its R.layout id. The capacity of 2 matches the number of layouts
     * listed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_family_main_view_0", R.layout.activity_family_main_view);
      sKeys.put("layout/dialog_bind_device_confirm_0", R.layout.dialog_bind_device_confirm);
    }
  }
}
