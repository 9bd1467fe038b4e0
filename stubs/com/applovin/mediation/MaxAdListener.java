package com.applovin.mediation;

/**
 * Stand-in for AppLovin's ad listener: told when an ad is loaded, or when a load fails.
 */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    default void onAdLoadFailed(String adUnitId, String error) {
    }
}
