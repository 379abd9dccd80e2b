/*
 * A BaseEvent subtype that only forwards an int message and optional data of type T to BaseEvent's
 * constructors.
 */
package com.norrinex.common.event.common;

import com.norrinex.common.event.BaseEvent;

public class BaseActivityEvent<T> extends BaseEvent<T> {
    public BaseActivityEvent(int message) {
        super(message);
    }

    public BaseActivityEvent(int message, T data) {
        super(message, data);
    }
}
