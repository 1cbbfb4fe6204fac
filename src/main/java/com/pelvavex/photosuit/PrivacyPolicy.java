/*
 * Shows a fixed web page in a WebView inside this activity, with a progress dialog covering each
 * page load. Links open in the same WebView: each navigation reshows the dialog and onPageFinished
 * closes it.
 */
package com.pelvavex.photosuit;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.progressview.MaterialProgressDialog;
import com.android.utils.Debug;
import com.android.utils.Utils;

public class PrivacyPolicy extends LocalBaseActivity {

    MaterialProgressDialog materialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // Shown before loading starts; onPageFinished closes it.
        setProgress(true);
        WebView web = findViewById(R.id.webView);
        web.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport scales the page to fit the screen width.
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        web.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps navigation inside this WebView and
            // reshows the progress dialog.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                setProgress(true);
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                setProgress(false);
            }
        });


        web.loadUrl("https://privacy-policy.example");
    }

    private void setProgress(boolean isShow) {
        try {
            if (isShow) {
                // Created once and reused for every later navigation.
                if (materialProgressDialog == null) {
                    materialProgressDialog = new MaterialProgressDialog(getActivity());
                }

                // Colour from the APP_COLOR_THEME preference, default "#FD1236"; an unparsable
                // value throws, is caught below, and the dialog is not run.
                int color = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#FD1236"));
                materialProgressDialog.setLoaderColor(color);
                materialProgressDialog.run();
                return;
            }
            if (materialProgressDialog != null) {
                materialProgressDialog.ClosePD();
                return;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
