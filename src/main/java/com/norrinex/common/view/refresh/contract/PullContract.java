/*
 * Callback contract for a pull-down view: run a refresh and switch pulling on or off.
 */
package com.norrinex.common.view.refresh.contract;

public interface PullContract {
    //refresh
    void onRefresh();

    void onPullEnable(boolean enable);

}
