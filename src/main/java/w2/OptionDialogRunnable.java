/*
 * Runs one of two actions chosen by an integer mode: mode 0 clears MainActivity.backPressedOnce,
 * and any other mode builds and shows the options dialog. MenuClickListener posts it with mode 1
 * on the main looper after a 100 ms delay, so the dialog is created on the main thread.
 */
package w2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import learn.english.tenses.grammer.MainActivity;
import learn.english.tenses.grammer.R;

public final class OptionDialogRunnable implements Runnable
{
    public final MainActivity activity;
    /**
     * 0 resets the back-press flag; every other value shows the dialog.
     */
    public final int mode;

    public OptionDialogRunnable(MainActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        MainActivity mainActivity = this.activity;
        switch (this.mode)
        {
            case 0:
            {
                mainActivity.backPressedOnce = false;
                return;
            }
            default:
            {
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(R.layout.option_dialog);
                // A transparent window background and a full-width, wrap-content layout let
                // option_dialog span the screen width without the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCancelable(true);
                // Each option gets its own OptionDialogClickListener code (0–2 here, 3 for
                // removeAds) together with the dialog; moreApps instead uses MenuClickListener
                // code 27, which opens the developer page through that class's default branch.
                dialog.findViewById(R.id.rateUs).setOnClickListener(new OptionDialogClickListener(mainActivity, dialog, 0));
                dialog.findViewById(R.id.inviteFriends).setOnClickListener(new OptionDialogClickListener(mainActivity, dialog, 1));
                dialog.findViewById(R.id.contactUs).setOnClickListener(new OptionDialogClickListener(mainActivity, dialog, 2));
                dialog.findViewById(R.id.moreApps).setOnClickListener(new MenuClickListener(mainActivity, 27));
                // Premium users see neither the removeAds row nor its divider, so code 3 is wired
                // only for non-premium users.
                if (mainActivity.isPremiumUser)
                {
                    dialog.findViewById(R.id.removeAds).setVisibility(View.GONE);
                    dialog.findViewById(R.id.premiumDivider).setVisibility(View.GONE);
                } else
                {
                    dialog.findViewById(R.id.removeAds).setOnClickListener(new OptionDialogClickListener(mainActivity, dialog, 3));
                }
                dialog.show();
                return;
            }
        }
    }
}
