// Stand-in for the Facebook Audience Network SDK's NativeAdView: renders a plain view of the type's
// height in the attributes' colours, a title and a button.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type, NativeAdViewAttributes attributes) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(attributes.backgroundColor);
        view.setMinimumHeight((int) (type.height * context.getResources().getDisplayMetrics().density));
        TextView title = new TextView(context);
        title.setText(nativeAd.placementId);
        title.setTextColor(attributes.titleTextColor);
        view.addView(title);
        Button button = new Button(context);
        button.setText("Open");
        button.setBackgroundColor(attributes.buttonColor);
        view.addView(button);
        return view;
    }
}
