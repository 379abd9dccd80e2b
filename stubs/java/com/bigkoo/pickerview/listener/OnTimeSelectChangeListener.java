/*
 * Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Android-PickerView), written
 * from the callers in this project: receives the wheels' date after every wheel change.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
