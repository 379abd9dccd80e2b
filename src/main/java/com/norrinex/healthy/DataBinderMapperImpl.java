/*
 * Maps this module's data binding layouts to their binding classes. The static block turns each
 * R.layout id into a small local constant in INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches
 * on that constant, checks the root view's tag and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a root tag string to the R.layout id, and
 * convertBrIdToString turns a BR id into a variable name. Layouts and ids it does not know yield
 * null or 0, and collectDependencies names two further mappers, from the base adapters library and
 * the common module.
 */
package com.norrinex.healthy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.databinding.ActivityHealthyMainBindingImpl;
import com.norrinex.healthy.databinding.ActivityHealthyProposalBindingImpl;
import com.norrinex.healthy.databinding.ActivityHistoricalDataBindingImpl;
import com.norrinex.healthy.databinding.FragmentHealthyHistoricalDataBindingImpl;
import com.norrinex.healthy.databinding.FragmentHealthyMainBindingImpl;
import com.norrinex.healthy.databinding.FragmentHistoricalDataBindingImpl;
import com.norrinex.healthy.databinding.FragmentStatisticsByMonthBindingImpl;
import com.norrinex.healthy.databinding.FragmentStatisticsByWeekBindingImpl;
import com.norrinex.healthy.databinding.ItemHistoryDetailListBindingImpl;
import com.norrinex.healthy.databinding.ItemHistoryListBindingImpl;
import com.norrinex.healthy.databinding.ViewPopWeekSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the switch in getDataBinder run from 1 to 11; none is 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYHEALTHYMAIN = 1;

  private static final int LAYOUT_ACTIVITYHEALTHYPROPOSAL = 2;

  private static final int LAYOUT_ACTIVITYHISTORICALDATA = 3;

  private static final int LAYOUT_FRAGMENTHEALTHYHISTORICALDATA = 4;

  private static final int LAYOUT_FRAGMENTHEALTHYMAIN = 5;

  private static final int LAYOUT_FRAGMENTHISTORICALDATA = 6;

  private static final int LAYOUT_FRAGMENTSTATISTICSBYMONTH = 7;

  private static final int LAYOUT_FRAGMENTSTATISTICSBYWEEK = 8;

  private static final int LAYOUT_ITEMHISTORYDETAILLIST = 9;

  private static final int LAYOUT_ITEMHISTORYLIST = 10;

  private static final int LAYOUT_VIEWPOPWEEKSELECT = 11;

  /**
   * Keyed by R.layout id with the local constants above as values, sized for its 11 entries; a new
   * layout needs a constant, a put here, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthy_main, LAYOUT_ACTIVITYHEALTHYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthy_proposal, LAYOUT_ACTIVITYHEALTHYPROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_data, LAYOUT_ACTIVITYHISTORICALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthy_historical_data, LAYOUT_FRAGMENTHEALTHYHISTORICALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthy_main, LAYOUT_FRAGMENTHEALTHYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_data, LAYOUT_FRAGMENTHISTORICALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_by_month, LAYOUT_FRAGMENTSTATISTICSBYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_by_week, LAYOUT_FRAGMENTSTATISTICSBYWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_list, LAYOUT_ITEMHISTORYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list, LAYOUT_ITEMHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_week_select, LAYOUT_VIEWPOPWEEKSELECT);
  }

  /**
   * Builds the binding for one root view. For example, R.layout.item_history_list maps to 10, the
   * root tag must then be "layout/item_history_list_0", and an ItemHistoryListBindingImpl is
   * returned; any other tag throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for a missing key, so this test skips layouts this mapper does
    // not hold and falls through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so it fails with a RuntimeException
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the string literal, so a tag for a different layout, or
      // one that is not that string, never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEALTHYMAIN: {
          if ("layout/activity_healthy_main_0".equals(tag)) {
            return new ActivityHealthyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthy_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHYPROPOSAL: {
          if ("layout/activity_healthy_proposal_0".equals(tag)) {
            return new ActivityHealthyProposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthy_proposal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALDATA: {
          if ("layout/activity_historical_data_0".equals(tag)) {
            return new ActivityHistoricalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHYHISTORICALDATA: {
          if ("layout/fragment_healthy_historical_data_0".equals(tag)) {
            return new FragmentHealthyHistoricalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healthy_historical_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHYMAIN: {
          if ("layout/fragment_healthy_main_0".equals(tag)) {
            return new FragmentHealthyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healthy_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALDATA: {
          if ("layout/fragment_historical_data_0".equals(tag)) {
            return new FragmentHistoricalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSBYMONTH: {
          if ("layout/fragment_statistics_by_month_0".equals(tag)) {
            return new FragmentStatisticsByMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_by_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSBYWEEK: {
          if ("layout/fragment_statistics_by_week_0".equals(tag)) {
            return new FragmentStatisticsByWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_by_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILLIST: {
          if ("layout/item_history_detail_list_0".equals(tag)) {
            return new ItemHistoryDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYLIST: {
          if ("layout/item_history_list_0".equals(tag)) {
            return new ItemHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPWEEKSELECT: {
          if ("layout/view_pop_week_select_0".equals(tag)) {
            return new ViewPopWeekSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_week_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; each of the 11 known ids
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for content made of several root views; it checks the tag of the first view only, and
   * after that check returns null in every case, as no layout here has a case for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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

  /**
   * Reverse lookup from a root tag to its R.layout id, e.g. "layout/view_pop_week_select_0" gives
   * R.layout.view_pop_week_select; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids absent from InnerBrLookup, which includes BR ids 3, 5, 6, 7 and 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh mapper instances on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    /**
     * Capacity 6 matches the six puts below; the numbers follow BR (1 is detectHistoricalBean, 10
     * is viewModel), so a changed BR value must be changed here too.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detectHistoricalBean");
      sKeys.put(2, "detectHistoricalDetailBean");
      sKeys.put(4, "healthyMainViewModel");
      sKeys.put(8, "onClickEventListener");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder; its 11 keys must match those case literals
   * exactly, including the "_0" suffix.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_healthy_main_0", R.layout.activity_healthy_main);
      sKeys.put("layout/activity_healthy_proposal_0", R.layout.activity_healthy_proposal);
      sKeys.put("layout/activity_historical_data_0", R.layout.activity_historical_data);
      sKeys.put("layout/fragment_healthy_historical_data_0", R.layout.fragment_healthy_historical_data);
      sKeys.put("layout/fragment_healthy_main_0", R.layout.fragment_healthy_main);
      sKeys.put("layout/fragment_historical_data_0", R.layout.fragment_historical_data);
      sKeys.put("layout/fragment_statistics_by_month_0", R.layout.fragment_statistics_by_month);
      sKeys.put("layout/fragment_statistics_by_week_0", R.layout.fragment_statistics_by_week);
      sKeys.put("layout/item_history_detail_list_0", R.layout.item_history_detail_list);
      sKeys.put("layout/item_history_list_0", R.layout.item_history_list);
      sKeys.put("layout/view_pop_week_select_0", R.layout.view_pop_week_select);
    }
  }
}
