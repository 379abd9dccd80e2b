/*
 * Declares a callback that takes no arguments and returns nothing, run through call().
 */
package com.norrinex.common.binding.command;

/**
 * 绑定动作，不带参数
 */
public interface BindingAction {
    void call();
}
