/*
 * Handles clicks on MainActivity's menu and tab views by branching on an integer action code fixed
 * when the listener is built. Codes 0–11 and 19–26 call MainActivity.openTense with a short key.
 * Codes 12 and 13 start ShortNoteActivity, 14 and 15 open a store listing, and 16 animates the
 * view and then shows the options dialog. Codes 17 and 18 switch between two tabs, and any other
 * code opens a developer page. Every activity start made here goes through startActivitySafely,
 * which logs before it starts the intent.
 */
package w2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;

import learn.english.tenses.grammer.MainActivity;
import learn.english.tenses.grammer.R;
import learn.english.tenses.grammer.ShortNoteActivity;

public final class MenuClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick and never changes after construction, so one instance always
     * does the same action; values outside 0–26 fall to the default branch.
     */
    public final int action;
    /**
     * Target of every branch; it supplies openTense, the tab binding and the Context used to start
     * activities.
     */
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        MainActivity mainActivity = this.activity;
        switch (this.action)
        {
            case 0:
            {
                // Codes map to keys only through this switch, and code order does not follow key
                // order (11 gives "spa", 19 gives "sfu"), so a new menu entry needs a code not
                // used by any case here.
                mainActivity.openTense("spr");
                return;
            }
            case 1:
            {
                mainActivity.openTense("papc");
                return;
            }
            case 2:
            {
                mainActivity.openTense("fupc");
                return;
            }
            case 3:
            {
                mainActivity.openTense("sprpassive");
                return;
            }
            case 4:
            {
                mainActivity.openTense("spapassive");
                return;
            }
            case 5:
            {
                mainActivity.openTense("sfupassive");
                return;
            }
            case 6:
            {
                mainActivity.openTense("prcpassive");
                return;
            }
            case 7:
            {
                mainActivity.openTense("pacpassive");
                return;
            }
            case 8:
            {
                mainActivity.openTense("prppassive");
                return;
            }
            case 9:
            {
                mainActivity.openTense("pappassive");
                return;
            }
            case 10:
            {
                mainActivity.openTense("fuppassive");
                return;
            }
            case 11:
            {
                mainActivity.openTense("spa");
                return;
            }
            case 12:
            {
                startActivitySafely(mainActivity, new Intent(mainActivity, ShortNoteActivity.class));
                return;
            }
            case 13:
            {
                // Same target as code 12, plus the boolean extra fromPassive set to true.
                startActivitySafely(mainActivity, new Intent(mainActivity, ShortNoteActivity.class).putExtra("fromPassive", true));
                return;
            }
            case 14:
            {
                // startActivitySafely does not catch, so if no app handles the store-scheme URI
                // the ActivityNotFoundException lands here and the same listing is opened through
                // its web address instead; a failure of that second start is not caught.
                try
                {
                    startActivitySafely(mainActivity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.budget")));
                } catch (ActivityNotFoundException ex)
                {
                    startActivitySafely(mainActivity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.budget")));
                }
                return;
            }
            case 15:
            {
                // Same store-then-web fallback as code 14, for a different listing.
                try
                {
                    startActivitySafely(mainActivity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.bucketlist")));
                } catch (ActivityNotFoundException e)
                {
                    startActivitySafely(mainActivity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.bucketlist")));
                }
                return;
            }
            case 16:
            {
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.click_animation));
                // Posting with a 100 ms delay on the main looper lets the click animation begin
                // before the dialog is built; mode 1, like any non-zero mode, makes
                // OptionDialogRunnable build and show the options dialog.
                new Handler(Looper.getMainLooper()).postDelayed(new OptionDialogRunnable(mainActivity, 1), 100L);
                return;
            }
            case 17:
            {
                // Cases 17 and 18 mirror each other: the chosen tab gets the primary color and the
                // other is hidden.
                mainActivity.binding.firstTabCard.setCardBackgroundColor(ContextCompat.getColor(mainActivity.activity, R.color.color_primary));
                mainActivity.binding.secondTabCard.setCardBackgroundColor(ContextCompat.getColor(mainActivity.activity, R.color.unselectedTabColor));
                mainActivity.binding.firstTabContent.setVisibility(View.VISIBLE);
                mainActivity.binding.secondTabContent.setVisibility(View.GONE);

                return;
            }
            case 18:
            {
                mainActivity.binding.firstTabCard.setCardBackgroundColor(ContextCompat.getColor(mainActivity.activity, R.color.unselectedTabColor));
                mainActivity.binding.secondTabCard.setCardBackgroundColor(ContextCompat.getColor(mainActivity.activity, R.color.color_primary));
                mainActivity.binding.firstTabContent.setVisibility(View.GONE);
                mainActivity.binding.secondTabContent.setVisibility(View.VISIBLE);
                return;
            }
            case 19:
            {
                mainActivity.openTense("sfu");
                return;
            }
            case 20:
            {
                mainActivity.openTense("prc");
                return;
            }
            case 21:
            {
                mainActivity.openTense("pac");
                return;
            }
            case 22:
            {
                mainActivity.openTense("fuc");
                return;
            }
            case 23:
            {
                mainActivity.openTense("prp");
                return;
            }
            case 24:
            {
                mainActivity.openTense("pap");
                return;
            }
            case 25:
            {
                mainActivity.openTense("fup");
                return;
            }
            case 26:
            {
                mainActivity.openTense("prpc");
                return;
            }
            default:
            {
                // Reached by any code without its own case; OptionDialogRunnable passes 27 for its
                // moreApps item, which lands here.
                Intent developerPage = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivitySafely(mainActivity, developerPage);
                return;
            }
        }
    }

    /**
     * Logs a fixed marker line through the SafeDK logger, then starts the intent; a null intent is
     * ignored after logging, and exceptions from startActivity such as ActivityNotFoundException
     * propagate to the caller.
     */
    public static void startActivitySafely(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
