/*
 * Callback contract for a push-up view: load more items and switch pushing on or off.
 */
package com.norrinex.common.view.refresh.contract;

public interface PushContract {
    //load_more
    void onLoadMore();

    void onPushEnable(boolean enable);

}
