/*
 * Logs a message, or an exception with its stack trace, through Log.e.
 */
package com.android.utils;

import android.util.Log;

public class Debug {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void PrintException(Exception e) {
        Log.e("Debug", "Exception", e);
    }
}
