/*
 * Opens the options dialog from menu item 16 and checks each entry in turn. Every click must close
 * the dialog. The entries start the app's store listing, a share chooser, a mail draft, the
 * developer page and the purchase screen. For a premium user, the dialog hides the remove ads
 * entry and its divider but keeps the other entries.
 */
package learn.english.tenses.grammer;

import static learn.english.tenses.grammer.MainActivityTest.menuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OptionDialogTest {

    static Dialog openOptions(MainActivity activity) throws Exception {
        menuItem(activity, 16).performClick();
        // Runs 100 ms of main looper time, so any delayed showing of the dialog has happened
        // before the latest dialog is fetched.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static Intent click(MainActivity activity, Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Every entry must close the dialog. The next started intent is then returned so the
        // caller can check it.
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEntryStartsItsPage() throws Exception {
        MainActivity activity = MainActivityTest.start();
        Dialog dialog = openOptions(activity);
        // The same dialog object serves all five clicks; its views can still be clicked after
        // dismiss.
        assertEquals("market://details?id=learn.english.tenses.grammer", click(activity, dialog, R.id.rateUs).getDataString());
        Intent invite = click(activity, dialog, R.id.inviteFriends);
        assertEquals(Intent.ACTION_CHOOSER, invite.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, and that intent's text must
        // contain this app's store link.
        Intent share = invite.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=learn.english.tenses.grammer"));
        Intent mail = click(activity, dialog, R.id.contactUs);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));
        assertTrue(click(activity, dialog, R.id.moreApps).getDataString().contains("/store/apps/dev?id="));
        assertEquals(BuyPremiumActivity.class.getName(), click(activity, dialog, R.id.removeAds).getComponent().getClassName());
    }

    @Test
    public void premiumUserSeesNoRemoveAds() throws Exception {
        MainActivityTest.setPremium();
        Dialog dialog = openOptions(MainActivityTest.start());
        assertEquals(View.GONE, dialog.findViewById(R.id.removeAds).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.premiumDivider).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rateUs).getVisibility());
    }
}
