/*
 * Checks when ads appear. A user without the stored premium flag gets exactly one native ad on the
 * main screen and a visible banner on a lesson. The flag hides both, even when the lesson screen
 * starts without a main screen instance.
 */
package learn.english.tenses.grammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    static View banner() {
        // Starts a lesson with type "spr" and returns its banner view, found by its id.
        TenseActivity lesson = Robolectric.buildActivity(TenseActivity.class, new Intent().putExtra("type", "spr")).setup().get();
        return lesson.findViewById(R.id.bannerAd);
    }

    @Test
    public void userWhoIsNotPremiumSeesTheNativeAdAndTheBanner() {
        MainActivity activity = MainActivityTest.start();
        assertEquals(1, activity.adPlaceholder.getChildCount());
        assertSame(activity.maxAd.view, activity.adPlaceholder.getChildAt(0));
        // A second load replaces the first ad.
        activity.nativeAdLoader.loadAd();
        // There is still one child, and it is the new ad's view, so the second load did not stack
        // a second ad on top of the first.
        assertEquals(1, activity.adPlaceholder.getChildCount());
        assertSame(activity.maxAd.view, activity.adPlaceholder.getChildAt(0));
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void premiumUserGetsNoAd() {
        MainActivityTest.setPremium();
        MainActivity activity = MainActivityTest.start();
        assertEquals(0, activity.adPlaceholder.getChildCount());
        // A null loader shows that the SDK-initialised callback, which is where the loader is
        // created, did not run for a premium user.
        assertNull(activity.nativeAdLoader);
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void lessonRestoredWithoutTheMainScreenReadsTheStoredPremiumFlag() {
        MainActivityTest.setPremium();
        // Clearing the static instance forces the lesson to read the premium flag from stored
        // preferences rather than from the main screen.
        MainActivity.instance = null;
        assertEquals(View.GONE, banner().getVisibility());
    }
}
