/*
 * Holds a BindingAction and runs its call() each time execute() is invoked.
 */
package com.norrinex.common.binding.command;

/**
 * 绑定命令：布局里的事件（下拉刷新、加载更多等）通过它回调到 ViewModel
 */
public class BindingCommand {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * 执行命令
     */
    public void execute() {
        execute.call();
    }
}
