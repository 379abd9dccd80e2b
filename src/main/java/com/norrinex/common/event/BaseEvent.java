/*
 * Event object carrying an int code and optional data of type T; the one-argument constructor
 * leaves data null.
 */
package com.norrinex.common.event;

/**
 * EventBus 事件基类：code 区分事件，data 携带数据（可为空）
 */
public class BaseEvent<T> {
    private int code;
    private T data;

    public BaseEvent(int code) {
        this.code = code;
    }

    public BaseEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
