package com.norrinex.net.component;

/**
 * Envelope of every answer: {"code":..,"msg":..,"data":..}. Code 200 means success; data is null
 * when the answer carries none.
 */
public class ResponseBean<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
