/*
 * Fills a caller-supplied LinearLayout with one ad. The ad is either an AdMob medium-rectangle
 * banner or a rendered Facebook native ad, picked by Utils.getRandomAd. loadAdonExit stores the
 * layout and context that every later call and listener reads, so it must run before the other
 * methods. Each network's failure callback destroys its ad and, when that load was a first try,
 * starts the other network with the retry flag false. Both display paths end in showAd, which
 * swaps the ad into the layout.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class LocalBaseExitDialog {
    /**
     * Target container; when null, loadBannerAd does nothing. A Google failure hides it and showAd
     * makes it visible again.
     */
    LinearLayout addLayoutdialog;
    Context context;
    public AdView mAdmobAdView;
    public static boolean isFailed = false;
    public Handler handler = new Handler();
    boolean isAdloaded;
    /**
     * Copied from the argument so the shared adGoogleListener, which takes no parameters, knows
     * whether the current Google load was a first try.
     */
    private boolean isRetry;
    String TAG="LocalBaseExitDialog";

    public void loadAdonExit(LinearLayout exit, Context con) {
        addLayoutdialog = exit;
        this.context = con;
        Debug.e("banner Id: ", "banner:" + ChangeConstants.addUnitBannerId);
        if (Utils.isInternetConnected(context)) {
            loadAdd();
        }
    }

    protected void loadAdd() {
        if (Utils.isInternetConnected(context)) {
            loadBannerAd();
        }
    }

    protected void loadBannerAd() {
        Debug.e(TAG, "loadBannerAd ||");
        if (Utils.isInternetConnected(context) && addLayoutdialog != null) {
            try {
                Log.e(TAG, "loadBannerAd: addlay not null");
                Debug.e(TAG, "loadBannerAd  IN ||");
                // Value 1 and any value other than 2 load Google; 2 loads Facebook. Every branch
                // passes true, so one failure falls back once: with 2, Facebook onError calls
                // loadGoogleBannerAddDialog(false), and if that fails too nothing more is loaded.
                int random = Utils.getRandomAd(context);
                Debug.e(TAG, "*** getRandomAd **" + random);
                if (random == 1) {
                    loadGoogleBannerAddDialog(true);
                } else if (random == 2) {
                    loadFacebooknative(true);
                } else {
                    loadGoogleBannerAddDialog(true);
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    public void loadGoogleBannerAddDialog(boolean isretry) {
        Log.e("Main", "loadGoogleBannerAdd Call||");
        isAdloaded = false;
        isRetry = isretry;
        if (addLayoutdialog != null) {
            try {
                // Software rendering on API 21 and Nexus devices
                // Software layers are applied only on API 21 or when the model name contains
                // "nexus".
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                        || Build.MODEL.toLowerCase().contains("nexus"))
                    addLayoutdialog.setLayerType(AdView.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception e) {
                Log.e("LocalbaseExit", e.getMessage());
            }
        }


        // Each call replaces the reference in mAdmobAdView, which onAdFailedToLoad reads to
        // destroy the banner that failed.
        mAdmobAdView = new AdView(context);
        // The ad unit comes from the stored preference, falling back to the ChangeConstants value
        // when none is saved.
        mAdmobAdView.setAdUnitId(Utils.getPref(context, Constant.addUnitBannerId, ChangeConstants.addUnitBannerId));
        mAdmobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdmobAdView.setAdListener(adGoogleListener);
        mAdmobAdView.loadAd(new AdRequest.Builder().addTestDevice("25804CCDA8919CFCAD2CCD290EA4DC19").addTestDevice("FC37AE6EC6944657780318DE877F36FC").addTestDevice("5AC7F759E696157E9CF705B195C631D0").build());
        // The view is placed before the request completes, so the banner sits in the layout and
        // fills in when loading succeeds.
        showAd(mAdmobAdView);
    }


    private AdListener adGoogleListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            // Hiding the layout means a failed banner leaves no blank space; showAd reveals it
            // again if the fallback ad loads.
            addLayoutdialog.setVisibility(View.GONE);
            try {
                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }
                // Only a first try falls back, and the fallback is not retried: each network is
                // tried once.
                if (isRetry)
                    loadFacebooknative(false);
                Log.e("Main", "error google :" + i);
            } catch (Exception e) {
                Log.e("Main", "onAdFailedToLoad: " + e.getMessage());
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                isAdloaded = true;
                Log.e(TAG, "onAdLoaded: google");
            } catch (Exception e) {
                Log.e("Main", "onAdFailedToLoad: " + e.getMessage());
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

    /**
     * Adds the given view, Google or Facebook, to the stored layout and, unless ads are disabled
     * in preferences, makes the layout visible.
     */
    private void showAd(View adView) {
        if (addLayoutdialog != null) {
            // Clearing first keeps a single ad in the layout across repeated loads.
            addLayoutdialog.removeAllViews();
            addLayoutdialog.addView(adView);

            // With DISABLE_AD set, the ad is still added but a hidden layout stays hidden.
            if (!Utils.getPref(context, Constant.DISABLE_AD, false)) {
                if (addLayoutdialog.getVisibility() == View.GONE)
                    addLayoutdialog.setVisibility(View.VISIBLE);
            }
        }
    }

    private NativeAd nativeAd;

    public void loadFacebooknative(boolean isretry) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(context,
                Utils.getPref(context, Constant.FbNativeAd, ChangeConstants.FbNativeAd));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load, fall back to the Google banner
                Log.e(TAG, "onError: " + adError.getErrorMessage());
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
                // The captured isretry of this call decides the fallback, and the Google load it
                // starts gets false, so it never hands back to Facebook.
                if (isretry)
                    loadGoogleBannerAddDialog(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.e(TAG, "onAdLoaded: facebook");
                // Create native UI using the ad metadata.
                NativeAdViewAttributes adViewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.LTGRAY)
                        .setTitleTextColor(Color.WHITE)
                        .setButtonColor(Color.CYAN);
                // The native ad is turned into a 300-high template view with the colours above
                // before being swapped into the layout.
                View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300, adViewAttributes);
                showAd(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression

            }
        });

        // The check reads the ChangeConstants field, not the preference value used above; when
        // that field is null, Google is loaded with retry true instead.
        if (ChangeConstants.FbNativeAd != null) {
            nativeAd.loadAd();
        } else {
            loadGoogleBannerAddDialog(true);
        }
    }
}
