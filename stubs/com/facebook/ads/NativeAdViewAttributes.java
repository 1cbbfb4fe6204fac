// Stand-in for the Facebook Audience Network SDK's NativeAdViewAttributes: the colours of a rendered ad.
package com.facebook.ads;

public class NativeAdViewAttributes {

    int backgroundColor;
    int titleTextColor;
    int buttonColor;

    public NativeAdViewAttributes setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }
}
