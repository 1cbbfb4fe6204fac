// Stand-in for the Facebook Audience Network SDK's NativeAd: no ad server is here. A load answers on
// the main looper after the call returns: loaded when the placement id is non-empty, an error when empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {

    final String placementId;
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                adListener.onError(this, new AdError("No placement id"));
            } else {
                adListener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        adListener = null;
    }
}
