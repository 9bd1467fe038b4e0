package components;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

import learn.english.tenses.grammer.MainActivity;

/**
 * The main screen's ad callbacks: once the SDK is initialised it loads the native ad, and each
 * loaded ad replaces the one before it in the placeholder.
 */
public final class NativeAdListener implements AppLovinSdk.SdkInitializationListener, MaxAdListener {
    public static final String NATIVE_AD_UNIT_ID = "0000000000000000";

    public final MainActivity activity;
    public final int mode;

    public NativeAdListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSdkInitialized() {
        // The loader exists only after the SDK has initialised, so nativeAdLoader stays null until
        // then.
        activity.nativeAdLoader = new MaxNativeAdLoader(NATIVE_AD_UNIT_ID, activity);
        activity.nativeAdLoader.setNativeAdListener(this);
        activity.nativeAdLoader.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The ad being replaced is destroyed before the new one is kept. After a second load the
        // placeholder is expected to hold just one child.
        if (activity.maxAd != null) {
            activity.nativeAdLoader.destroy(activity.maxAd);
        }
        activity.maxAd = ad;
        activity.adPlaceholder.addView(ad.view);
    }
}
