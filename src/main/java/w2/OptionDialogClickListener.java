package w2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import learn.english.tenses.grammer.BuyPremiumActivity;
import learn.english.tenses.grammer.MainActivity;

/**
 * One listener type covers the entries of the options dialog; the mode chosen at construction
 * decides what a click does, and every mode closes the dialog first.
 */
public final class OptionDialogClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Dialog dialog;
    public final int mode;

    public OptionDialogClickListener(MainActivity activity, Dialog dialog, int mode)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view)
    {
        MainActivity mainActivity = this.activity;
        // Every store link is built from the package name, so the links follow the installed app's
        // id.
        String appId = mainActivity.getPackageName();
        // The dialog is dismissed before the switch, so it is already closed whatever the chosen
        // entry then does.
        dialog.dismiss();
        switch (this.mode)
        {
            case 0:
            {
                // Rate us: this app's own store page, the market: link first and the web page
                // when no app takes it.
                try
                {
                    MenuClickListener.startActivitySafely(mainActivity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                } catch (ActivityNotFoundException ex)
                {
                    // Reached only when no app takes the market: link.
                    MenuClickListener.startActivitySafely(mainActivity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                }
                return;
            }
            case 1:
            {
                // The chooser wraps this share intent, whose text carries the store link for this
                // package.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Learn the English tenses with this app: https://play.google.com/store/apps/details?id=" + appId);
                MenuClickListener.startActivitySafely(mainActivity, Intent.createChooser(share, "Invite friends"));
                return;
            }
            case 2:
            {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com")).putExtra(Intent.EXTRA_SUBJECT, "English Tenses");
                MenuClickListener.startActivitySafely(mainActivity, mail);
                return;
            }
            // Mode 3, remove ads.
            default:
            {
                // Any mode other than 0, 1 or 2 also opens the premium screen.
                MenuClickListener.startActivitySafely(mainActivity, new Intent(mainActivity, BuyPremiumActivity.class));
                return;
            }
        }
    }
}
