/*
 * Robolectric tests for LocalBaseExitDialog.loadAdonExit, which should put one exit-screen ad into
 * a LinearLayout. Each test stages preferences on an editor. The shared helper commits them,
 * attaches a fresh layout, calls loadAdonExit and drains the main looper, where AdView and
 * NativeAd post their load results. An empty ad id makes that network's load report failure, and
 * the fallback tests rely on this. The tests expect a shown ad to make the layout visible,
 * disabled ads to leave it hidden, and two failed networks to leave it GONE.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.android.utils.Constant;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalBaseExitDialogTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, layout and
     * editor.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final LinearLayout layout = new LinearLayout(activity);
    /**
     * Nothing written here reaches the preferences until the helper's commit, so tests stage their
     * values before calling loadAdonExit.
     */
    private final SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(activity).edit();

    /** Runs a bounded number of main looper tasks, so that endless reloads fail instead of hanging. */
    private void loadAdonExit() {
        // commit writes synchronously, so the code under test already sees the staged values.
        prefs.commit();
        activity.setContentView(layout);
        new LocalBaseExitDialog().loadAdonExit(layout, activity);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 10 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
    }

    @Test
    public void showsOneAdOfEitherNetworkInTurn() {
        boolean google = false;
        boolean facebook = false;
        // Keeps loading until both an AdView and a non-AdView child have been seen, capped at 40
        // loads.
        for (int i = 0; i < 40 && !(google && facebook); i++) {
            // Resetting to GONE proves that this load, not an earlier one, made the layout
            // visible.
            layout.setVisibility(View.GONE);
            loadAdonExit();
            assertEquals(View.VISIBLE, layout.getVisibility());
            // Exactly one child after repeated loads means each new ad replaces the previous one
            // and is not added beside it.
            assertEquals(1, layout.getChildCount());
            google |= layout.getChildAt(0) instanceof AdView;
            // Any child that is not an AdView counts as the Facebook ad.
            facebook |= !(layout.getChildAt(0) instanceof AdView);
        }
        assertTrue(google && facebook);
    }

    @Test
    public void loadsNothingWithoutAConnection() {
        // With no active network, Utils.isInternetConnected reads as disconnected, and the test
        // expects nothing to be added.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        loadAdonExit();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void disabledAdsLeaveAHiddenLayoutHidden() {
        prefs.putBoolean(Constant.DISABLE_AD, true);
        layout.setVisibility(View.GONE);
        loadAdonExit();
        // The ad view is still added, but the layout must stay GONE.
        assertEquals(1, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void failedGoogleBannerFallsBackToTheFacebookAdInView() {
        // An empty banner id makes the Google load fail, so whichever network is tried first, the
        // final child must be the Facebook ad.
        prefs.putString(Constant.addUnitBannerId, "");
        loadAdonExit();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1, layout.getChildCount());
        assertFalse(layout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void twoFailingNetworksStopAfterOneTryEach() {
        // Both loads fail. The helper's bounded drain fails the test if the networks keep retrying
        // each other, and the layout, visible by default, must end up GONE.
        prefs.putString(Constant.addUnitBannerId, "").putString(Constant.FbNativeAd, "");
        loadAdonExit();
        assertEquals(View.GONE, layout.getVisibility());
    }
}
