/*
 * Drives the main screen under Robolectric: its binding and menu listeners, the lesson and short
 * note screens that menu entries open, the two tabs, the store links and the double back press
 * that exits. The static helpers start the screen, set the stored premium flag, fetch a menu view
 * by its index, and follow the next started intent into a real activity instance. AdsTest,
 * OptionDialogTest and PurchaseTest reuse these helpers.
 */
package learn.english.tenses.grammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import databinding.ActivityMainBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup takes the activity through create, start and resume, so its listeners and ad code have
     * already run when it returns.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void setPremium() {
        // commit writes the flag synchronously, so an activity started right afterwards sees it.
        // The file name and key match what PurchaseUpdateListener writes.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserData", Context.MODE_PRIVATE).edit().putInt("PremiumUser", 1).commit();
    }

    static View menuItem(MainActivity activity, int index) throws Exception {
        // Reads the public field named "menuItem" plus the index by reflection, so every index
        // from 0 to 26 must match a binding field.
        return (View) activity.binding.getClass().getField("menuItem" + index).get(activity.binding);
    }

    @Test
    public void startsWithEveryMenuViewBound() throws Exception {
        MainActivity activity = start();
        // The binding must be the concrete class, and it must be the binding that DataBindingUtil
        // finds from the root, where StaticLayoutBinding records it.
        assertTrue(activity.binding instanceof ActivityMainBindingImpl);
        assertSame(activity.binding, DataBindingUtil.getBinding(activity.binding.getRoot()));
        // All 27 entries, 0 through 26 inclusive, must have a click listener attached.
        for (int index = 0; index <= 26; index++) {
            assertTrue("menuItem" + index, menuItem(activity, index).hasOnClickListeners());
        }
        assertFalse(activity.isPremiumUser);
    }

    @Test
    public void mapperRefusesARootWithTheWrongTag() {
        View root = new View(start());
        // A root tagged for the lesson layout but handed to the mapper as the main layout must be
        // refused with IllegalArgumentException.
        root.setTag("layout/activity_tense_0");
        assertThrows(IllegalArgumentException.class, () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_main));
    }

    static <T extends android.app.Activity> T startFrom(MainActivity activity, Class<T> type) {
        // Takes the next started intent, checks that it targets the expected class, and starts
        // that class with the same intent so its extras reach the new activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void lessonOpensFromItsMenuViewWithItsPageAndTitle() throws Exception {
        MainActivity activity = start();
        menuItem(activity, 20).performClick();
        TenseActivity lesson = startFrom(activity, TenseActivity.class);
        assertEquals("prc", lesson.getIntent().getStringExtra("type"));
        assertEquals("Present Continuous : Active", lesson.binding.titleText.getText().toString());
        assertEquals("file:///android_asset/prc.html", shadowOf(lesson.binding.webView).getLastLoadedUrl());
        // Every lesson item loads a page that ships with the app.
        for (int index : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 19, 20, 21, 22, 23, 24, 25, 26}) {
            menuItem(activity, index).performClick();
            String type = shadowOf(activity).getNextStartedActivity().getStringExtra("type");
            // AssetManager.open throws when a file is missing, so the loop fails for any lesson
            // type that has no page.
            assertNotNull(lesson.getAssets().open(type + ".html"));
        }
    }

    @Test
    public void unknownLessonTypeShowsFuturePerfectContinuous() {
        // A lesson started with an unknown type is expected to fall back to Future Perfect
        // Continuous, with both its title and its page.
        start();
        Intent intent = new Intent().putExtra("type", "xyz");
        TenseActivity lesson = Robolectric.buildActivity(TenseActivity.class, intent).setup().get();
        assertEquals("Future Perfect Continuous : Active", lesson.binding.titleText.getText().toString());
        assertEquals("file:///android_asset/fupc.html", shadowOf(lesson.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void shortNotesOpenTheActiveAndPassivePages() throws Exception {
        MainActivity activity = start();
        menuItem(activity, 12).performClick();
        ShortNoteActivity note = startFrom(activity, ShortNoteActivity.class);
        assertEquals("Short Note : Active", note.binding.titleText.getText().toString());
        assertEquals("file:///android_asset/shortnote.html", shadowOf(note.binding.webView).getLastLoadedUrl());
        menuItem(activity, 13).performClick();
        note = startFrom(activity, ShortNoteActivity.class);
        assertEquals("Short Note : Passive", note.binding.titleText.getText().toString());
        assertEquals("file:///android_asset/shortnotepassive.html", shadowOf(note.binding.webView).getLastLoadedUrl());
        assertNotNull(note.getAssets().open("shortnote.html"));
        assertNotNull(note.getAssets().open("shortnotepassive.html"));
    }

    @Test
    public void tabsShowOneVoiceAndColourTheChosenCard() throws Exception {
        MainActivity activity = start();
        int primary = ContextCompat.getColor(activity, R.color.color_primary);
        int unselected = ContextCompat.getColor(activity, R.color.unselectedTabColor);
        // Item 18 shows the second tab, hides the first and swaps the card colours; item 17 then
        // reverses all of this.
        menuItem(activity, 18).performClick();
        assertEquals(View.GONE, activity.binding.firstTabContent.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.secondTabContent.getVisibility());
        assertEquals(primary, activity.binding.secondTabCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(unselected, activity.binding.firstTabCard.getCardBackgroundColor().getDefaultColor());
        menuItem(activity, 17).performClick();
        assertEquals(View.VISIBLE, activity.binding.firstTabContent.getVisibility());
        assertEquals(View.GONE, activity.binding.secondTabContent.getVisibility());
        assertEquals(primary, activity.binding.firstTabCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(unselected, activity.binding.secondTabCard.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void otherAppFallsBackToTheWebPageWithoutAStore() throws Exception {
        MainActivity activity = start();
        // Item 15's market link is recorded even though no app handles it, because Robolectric
        // records started intents without resolving them unless told to.
        menuItem(activity, 15).performClick();
        assertEquals("market://details?id=com.example.bucketlist", shadowOf(activity).getNextStartedActivity().getDataString());
        // checkActivities(true) makes starting an unresolved intent throw
        // ActivityNotFoundException. Item 14's market link therefore fails, and only the
        // registered web link resolves, which exercises the fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.example.budget"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        menuItem(activity, 14).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backPressTwiceWithinTwoSecondsExits() {
        MainActivity activity = start();
        // The first press shows a toast and arms a flag. Two seconds of idling reset the flag, so
        // the next press only arms it again, and only a press within that window finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("Tap again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.backPressedOnce);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
