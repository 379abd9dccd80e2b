/*
 * Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView), written from the
 * callers in this project: called with the inflated custom picker layout so the caller can wire its views.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
