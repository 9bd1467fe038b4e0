package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for AppLovin's native ad loader: a load hands a placeholder ad to the listener at once.
 */
public final class MaxNativeAdLoader {

    public final String adUnitId;
    private final Context context;
    private MaxAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This runs before loadAd returns, while AppLovin calls back after a network load.
        listener.onAdLoaded(new MaxAd(context));
    }

    /**
     * Takes the ad's view off the screen.
     */
    public void destroy(MaxAd ad) {
        ViewGroup parent = (ViewGroup) ad.view.getParent();
        if (parent != null) {
            parent.removeView(ad.view);
        }
    }
}
