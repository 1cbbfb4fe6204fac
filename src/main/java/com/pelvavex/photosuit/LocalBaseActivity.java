package com.pelvavex.photosuit;

import android.app.Activity;

/**
 * Base of the app's screens.
 */
public class LocalBaseActivity extends Activity {

    public Activity getActivity() {
        return this;
    }
}
