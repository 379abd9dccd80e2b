/*
 * Maps this module's layout resource ids to their binding classes for the data binding runtime. A
 * layout id is first translated into a small local constant, and the root view's tag is then
 * checked against the expected tag before the binding is constructed. Tag strings are mapped back
 * to layout ids, and a subset of BR ids are mapped back to names. Mappers for the base adapters
 * and the common module are reported as dependencies, so those modules can resolve layouts that
 * this one does not know.
 */
package com.norrinex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.home.databinding.ActivityBannerInformationBindingImpl;
import com.norrinex.home.databinding.ActivityHomeMainBindingImpl;
import com.norrinex.home.databinding.FragmentHomeMainBindingImpl;
import com.norrinex.home.databinding.ItemTodayMissionListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBANNERINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 2;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 3;

  private static final int LAYOUT_ITEMTODAYMISSIONLIST = 4;

  /**
   * Translates resource layout ids to the local constants 1 to 4. SparseIntArray.get returns 0 for
   * an id that is not registered, which is why 0 is never used as a constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrinex.home.R.layout.activity_banner_information, LAYOUT_ACTIVITYBANNERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrinex.home.R.layout.activity_home_main, LAYOUT_ACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrinex.home.R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrinex.home.R.layout.item_today_mission_list, LAYOUT_ITEMTODAYMISSIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gets 0 here, skips the switch, and returns null, which leaves
    // it to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag cannot be bound, so this is a hard failure
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANNERINFORMATION: {
          // Only the exact tag registered for this layout is accepted. Any other tag throws
          // instead of producing a mismatched binding.
          if ("layout/activity_banner_information_0".equals(tag)) {
            return new ActivityBannerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMAIN: {
          if ("layout/activity_home_main_0".equals(tag)) {
            return new ActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYMISSIONLIST: {
          if ("layout/item_today_mission_list_0".equals(tag)) {
            return new ItemTodayMissionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_mission_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from tag to layout id. A null or unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in InnerBrLookup. For example, 1 (detectHistoricalBean) exists in
    // BR but is not registered here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapter mapper and the common module mapper are consulted when this mapper cannot
    // resolve a layout.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only four of the eleven BR ids: 0, 5, 8 and 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "homeMainViewModel");
      sKeys.put(8, "onClickEventListener");
      sKeys.put(9, "todayMissionBean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_banner_information_0", com.norrinex.home.R.layout.activity_banner_information);
      sKeys.put("layout/activity_home_main_0", com.norrinex.home.R.layout.activity_home_main);
      sKeys.put("layout/fragment_home_main_0", com.norrinex.home.R.layout.fragment_home_main);
      sKeys.put("layout/item_today_mission_list_0", com.norrinex.home.R.layout.item_today_mission_list);
    }
  }
}
