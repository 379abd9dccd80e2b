/*
 * Assigns each data binding variable name a small int id. setVariable implementations and the
 * mapper's id-to-name table compare against these ids, with 0 reserved for _all.
 */
package com.norrinex.main;

public class BR {
  public static final int _all = 0;

  public static final int detectHistoricalBean = 1;

  public static final int detectHistoricalDetailBean = 2;

  public static final int deviceInfoBean = 3;

  public static final int healthyMainViewModel = 4;

  public static final int homeMainViewModel = 5;

  public static final int mineMainViewModel = 6;

  public static final int myMsgResponseBean = 7;

  public static final int onClickEventListener = 8;

  public static final int todayMissionBean = 9;

  public static final int viewModel = 10;
}
