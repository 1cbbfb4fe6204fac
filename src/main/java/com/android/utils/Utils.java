/*
 * Static helpers that check for a connected network, pick ad network 1 or 2 at random from one
 * shared Random, and read strings or booleans from the default shared preferences.
 */
package com.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.util.Random;

public class Utils {

    private static final Random random = new Random();

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as
        // disconnected.
        return info != null && info.isConnected();
    }

    /**
     * 1 picks the Google banner, 2 the Facebook native ad.
     */
    public static int getRandomAd(Context context) {
        // nextInt(2) gives 0 or 1, so the result is always 1 or 2.
        return random.nextInt(2) + 1;
    }

    public static String getPref(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static boolean getPref(Context context, String key, boolean defaultValue) {
        // A missing key yields defaultValue. A key stored with another type makes getBoolean throw
        // ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
