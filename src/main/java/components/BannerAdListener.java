package components;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;

/**
 * Shows the lesson screen's banner once an ad is loaded, and hides it when a load fails.
 */
public final class BannerAdListener implements MaxAdListener {
    public final MaxAdView adView;

    public BannerAdListener(MaxAdView adView) {
        this.adView = adView;
    }

    /**
     * The banner becomes visible only once an ad has actually arrived.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        adView.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so a banner that failed takes up no space in the layout.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, String error) {
        adView.setVisibility(View.GONE);
    }
}
