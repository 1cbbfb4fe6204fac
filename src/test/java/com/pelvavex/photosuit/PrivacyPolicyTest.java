/*
 * Robolectric tests for the PrivacyPolicy activity. Each test stores an APP_COLOR_THEME
 * preference, starts the activity and inspects its R.id.webView. The tests expect a loader dialog
 * tinted with that colour while a page loads, hidden when the WebViewClient reports the page
 * finished and shown again when a link is followed. With an unparsable colour, they expect the
 * page to load anyway.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    private WebView open(String color) {
        // The theme must be committed before setupActivity, because the activity reads it while it
        // starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("APP_COLOR_THEME", color).commit();
        PrivacyPolicy activity = Robolectric.setupActivity(PrivacyPolicy.class);
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void showsLoaderWhilePagesLoadInTheWebView() {
        WebView web = open("#00AA00");
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // The dialog's android.R.id.content frame holds the view passed to setContentView, here
        // the ProgressBar.
        ProgressBar spinner = (ProgressBar) ((ViewGroup) loader.findViewById(android.R.id.content)).getChildAt(0);
        // The tint comes from ColorStateList.valueOf, so its default colour is the parsed theme
        // colour.
        assertEquals(Color.parseColor("#00AA00"), spinner.getIndeterminateTintList().getDefaultColor());
        assertEquals("https://privacy-policy.example", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getLoadWithOverviewMode());
        assertTrue(web.getSettings().getUseWideViewPort());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Robolectric renders no pages, so the test calls onPageFinished itself to stand for the
        // end of a load.
        client.onPageFinished(web, "https://privacy-policy.example");
        assertFalse(loader.isShowing());

        // Returning true means the client handled the link by loading it in the same WebView, and
        // the test expects the loader to show again.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://privacy-policy.example/terms"));
        assertEquals("https://privacy-policy.example/terms", shadowOf(web).getLastLoadedUrl());
        assertTrue(loader.isShowing());
    }

    @Test
    public void malformedColourShowsNoLoaderButLoadsThePage() {
        WebView web = open("not-a-colour");
        Dialog loader = ShadowDialog.getLatestDialog();
        // Color.parseColor throws IllegalArgumentException on this string, so the test accepts
        // either no dialog at all or one that is not showing.
        assertTrue(loader == null || !loader.isShowing());
        assertEquals("https://privacy-policy.example", shadowOf(web).getLastLoadedUrl());
    }
}
