/*
 * Connects a DaisyRefreshLayout's refresh, load-more and auto-load listeners to three binding
 * commands. Each listener runs its own command's execute() whenever the layout fires that event.
 */
package com.norrinex.common.binding.viewadapter.daisyrefresh;

import com.norrinex.common.binding.command.BindingCommand;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class ViewAdapter {

    /**
     * Any of the commands may be null. The listener is still registered, but that event then does
     * nothing.
     */
    public static void onRefreshCommand(DaisyRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand, final BindingCommand onAutoRefreshCommand){
        //下拉刷新
        layout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //执行某个绑定命令
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        //上拉加载
        layout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //执行某个绑定命令
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });

        // Auto-load is routed to onAutoRefreshCommand, separately from onLoadMoreCommand, so the
        // two can be bound to different actions.
        layout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                //执行某个绑定命令
                if (onAutoRefreshCommand != null) {
                    onAutoRefreshCommand.execute();
                }
            }
        });
    }
}
