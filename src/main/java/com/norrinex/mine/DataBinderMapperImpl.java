/*
 * Maps this module's layout resources and layout tags to the generated binding classes. A static
 * SparseIntArray turns an R.layout id into a small local number from 1 to 13. getDataBinder
 * switches on that number and checks the root view's tag string before it constructs the matching
 * BindingImpl. getLayoutId works the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString gives the name for a BR id through InnerBrLookup.
 * collectDependencies returns two more mappers, from the base adapters library and the common
 * module.
 */
package com.norrinex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.databinding.ActivityDeviceAddBindingImpl;
import com.norrinex.mine.databinding.ActivityHealthRecordsBindingImpl;
import com.norrinex.mine.databinding.ActivityMineMainBindingImpl;
import com.norrinex.mine.databinding.ActivityMyDeviceBindingImpl;
import com.norrinex.mine.databinding.ActivityMyNewsBindingImpl;
import com.norrinex.mine.databinding.ActivityMyNewsShowBindingImpl;
import com.norrinex.mine.databinding.ActivityScanQrCodeBindingImpl;
import com.norrinex.mine.databinding.ActivitySettingBindingImpl;
import com.norrinex.mine.databinding.DialogUnbindDeviceConfirmBindingImpl;
import com.norrinex.mine.databinding.FragmentMineMainBindingImpl;
import com.norrinex.mine.databinding.ItemMyDeviceListBindingImpl;
import com.norrinex.mine.databinding.ItemMyNewsListBindingImpl;
import com.norrinex.mine.databinding.ViewMyDeviceToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYDEVICEADD = 1;

  private static final int LAYOUT_ACTIVITYHEALTHRECORDS = 2;

  private static final int LAYOUT_ACTIVITYMINEMAIN = 3;

  private static final int LAYOUT_ACTIVITYMYDEVICE = 4;

  private static final int LAYOUT_ACTIVITYMYNEWS = 5;

  private static final int LAYOUT_ACTIVITYMYNEWSSHOW = 6;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_DIALOGUNBINDDEVICECONFIRM = 9;

  private static final int LAYOUT_FRAGMENTMINEMAIN = 10;

  private static final int LAYOUT_ITEMMYDEVICELIST = 11;

  private static final int LAYOUT_ITEMMYNEWSLIST = 12;

  private static final int LAYOUT_VIEWMYDEVICETOOLBAR = 13;

  /**
   * Capacity 13, one entry for each layout listed below; every entry must pair with the matching
   * case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add, LAYOUT_ACTIVITYDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_records, LAYOUT_ACTIVITYHEALTHRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_main, LAYOUT_ACTIVITYMINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_device, LAYOUT_ACTIVITYMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_news, LAYOUT_ACTIVITYMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_news_show, LAYOUT_ACTIVITYMYNEWSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unbind_device_confirm, LAYOUT_DIALOGUNBINDDEVICECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_main, LAYOUT_FRAGMENTMINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_device_list, LAYOUT_ITEMMYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_news_list, LAYOUT_ITEMMYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_device_toolbar, LAYOUT_VIEWMYDEVICETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0, skips the block and yields null; for example, a layout
    // id from the common module gives null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout machinery sets a tag on the root of each data-binding layout, so a missing tag
      // is treated as an error rather than as "not mine".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEADD: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw instead of a ClassCastException.
          if ("layout/activity_device_add_0".equals(tag)) {
            return new ActivityDeviceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHRECORDS: {
          if ("layout/activity_health_records_0".equals(tag)) {
            return new ActivityHealthRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMAIN: {
          if ("layout/activity_mine_main_0".equals(tag)) {
            return new ActivityMineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEVICE: {
          if ("layout/activity_my_device_0".equals(tag)) {
            return new ActivityMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNEWS: {
          if ("layout/activity_my_news_0".equals(tag)) {
            return new ActivityMyNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNEWSSHOW: {
          if ("layout/activity_my_news_show_0".equals(tag)) {
            return new ActivityMyNewsShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_news_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qr_code_0".equals(tag)) {
            return new ActivityScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNBINDDEVICECONFIRM: {
          if ("layout/dialog_unbind_device_confirm_0".equals(tag)) {
            return new DialogUnbindDeviceConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unbind_device_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMAIN: {
          if ("layout/fragment_mine_main_0".equals(tag)) {
            return new FragmentMineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDEVICELIST: {
          if ("layout/item_my_device_list_0".equals(tag)) {
            return new ItemMyDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNEWSLIST: {
          if ("layout/item_my_news_list_0".equals(tag)) {
            return new ItemMyNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYDEVICETOOLBAR: {
          if ("layout/view_my_device_toolbar_0".equals(tag)) {
            return new ViewMyDeviceToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_device_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because every known local
    // number has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array and reads the tag from the first
   * view only.
   */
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
      // None of this module's layouts has a case here, so a known layout with a non-null tag still
      // falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag map to 0, which callers read as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table; for example, BR.todayMissionBean (9)
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its static table is built when convertBrIdToString first uses it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are this module's BR ids, for the variables its layouts declare, with 0 being
     * _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "deviceInfoBean");
      sKeys.put(6, "mineMainViewModel");
      sKeys.put(7, "myMsgResponseBean");
      sKeys.put(8, "onClickEventListener");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Lazily built like InnerBrLookup; each key must equal, character for character, the tag that
   * getDataBinder checks for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_device_add_0", R.layout.activity_device_add);
      sKeys.put("layout/activity_health_records_0", R.layout.activity_health_records);
      sKeys.put("layout/activity_mine_main_0", R.layout.activity_mine_main);
      sKeys.put("layout/activity_my_device_0", R.layout.activity_my_device);
      sKeys.put("layout/activity_my_news_0", R.layout.activity_my_news);
      sKeys.put("layout/activity_my_news_show_0", R.layout.activity_my_news_show);
      sKeys.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/dialog_unbind_device_confirm_0", R.layout.dialog_unbind_device_confirm);
      sKeys.put("layout/fragment_mine_main_0", R.layout.fragment_mine_main);
      sKeys.put("layout/item_my_device_list_0", R.layout.item_my_device_list);
      sKeys.put("layout/item_my_news_list_0", R.layout.item_my_news_list);
      sKeys.put("layout/view_my_device_toolbar_0", R.layout.view_my_device_toolbar);
    }
  }
}
