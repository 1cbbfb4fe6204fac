package com.android.utils;

/**
 * The app's built-in ad ids, used until others are stored under the keys in {@link Constant}.
 */
public class ChangeConstants {
    public static String addUnitBannerId = "banner-unit-placeholder";
    public static String FbNativeAd = "native-placement-placeholder";
}
