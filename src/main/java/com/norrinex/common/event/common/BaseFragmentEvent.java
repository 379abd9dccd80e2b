/*
 * Like the activity variant, this only passes an int message and optional T data up to BaseEvent's
 * constructors.
 */
package com.norrinex.common.event.common;

import com.norrinex.common.event.BaseEvent;

public class BaseFragmentEvent<T> extends BaseEvent<T> {
    public BaseFragmentEvent(int message) {
        super(message);
    }

    public BaseFragmentEvent(int message, T data) {
        super(message, data);
    }
}
