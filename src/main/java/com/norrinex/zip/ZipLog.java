/*
 * Package-private logger whose debug writes to Logcat under tag ZipLog only while config has set
 * the flag.
 */
package com.norrinex.zip;

import android.util.Log;

final class ZipLog {

    private static final String TAG = "ZipLog";

    /**
     * Static booleans default to false, so nothing logs until config(true).
     */
    private static boolean DEBUG;

    static void config(boolean isDebug) {
        DEBUG = isDebug;
    }

    static void debug(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
