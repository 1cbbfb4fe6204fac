/*
 * Keys under which the default shared preferences hold the ad settings.
 */
package com.android.utils;

/**
 * Preference keys.
 */
public class Constant {
    public static final String addUnitBannerId = "addUnitBannerId";
    public static final String FbNativeAd = "FbNativeAd";
    public static final String DISABLE_AD = "DISABLE_AD";
}
