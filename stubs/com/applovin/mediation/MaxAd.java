package com.applovin.mediation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for an AppLovin ad: a plain placeholder that shows, a solid shape with the word "Ad".
 */
public class MaxAd {

    /**
     * In AppLovin, MaxAd is an interface and has no view.
     */
    public final View view;

    public MaxAd(Context context) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setMinHeight(120);
        placeholder.setBackgroundColor(Color.rgb(255, 213, 79));
        placeholder.setTextColor(Color.rgb(33, 33, 33));
        view = placeholder;
    }
}
