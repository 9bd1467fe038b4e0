package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for AppLovin's banner view: a load shows a placeholder ad at once, and auto refresh
 * loads a new one every 30 seconds.
 */
public class MaxAdView extends FrameLayout {

    private MaxAdListener listener;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadAd();
            postDelayed(this, 30000L);
        }
    };

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * AppLovin loads over the network and calls back later, but here onAdLoaded runs before loadAd
     * returns.
     */
    public void loadAd() {
        MaxAd ad = new MaxAd(getContext());
        removeAllViews();
        addView(ad.view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onAdLoaded(ad);
    }

    public void startAutoRefresh() {
        postDelayed(refresh, 30000L);
    }
}
