/*
 * Wraps an indeterminate ProgressBar in an untitled dialog that the user cannot dismiss. Callers
 * tint the spinner with setLoaderColor, show it with run and hide it with ClosePD.
 */
package com.android.progressview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A dialog holding an indeterminate spinner, shown while a page loads.
 */
public class MaterialProgressDialog extends Dialog {

    private final ProgressBar progressBar;

    public MaterialProgressDialog(Context context) {
        super(context);
        // The title feature must be requested before setContentView, or Android throws when
        // content is already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
        // The back key and outside taps no longer close the dialog, so it stays up until ClosePD
        // dismisses it.
        setCancelable(false);
    }

    public void setLoaderColor(int color) {
        // ColorStateList.valueOf uses this one colour for every view state.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void run() {
        show();
    }

    public void ClosePD() {
        dismiss();
    }
}
