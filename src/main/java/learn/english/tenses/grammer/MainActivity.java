/*
 * Home screen that inflates the data-bound main layout and reads the premium flag from the
 * UserData preferences. It wires each menu item to a click handler tagged with that item's index.
 * The AppLovin SDK is started with a native ad listener only for non-premium users. The static
 * instance field exposes this activity to other screens, and TenseActivity reads isPremiumUser
 * through it. openTense launches TenseActivity with a type extra, and the back button needs a
 * second press to exit.
 */
package learn.english.tenses.grammer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.safedk.android.utils.Logger;

import components.NativeAdListener;

import helper.ClickBinder;

import w2.MenuClickListener;
import w2.OptionDialogRunnable;

import databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;
    public MainActivity activity;
    /**
     * Assigned in onCreate, so it holds the most recently created MainActivity and stays null
     * until this screen has been created.
     */
    public static MainActivity instance;
    public boolean isPremiumUser = false;

    //ads
    public CardView adPlaceholder;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = this;
        instance = this;
        SharedPreferences prefs = getSharedPreferences("UserData", MODE_PRIVATE);
        // Only a stored value of exactly 1 marks premium; a missing key reads as 0 and counts as
        // non-premium.
        int value = prefs.getInt("PremiumUser", 0);
        if(value == 1){
            isPremiumUser = true;
        }
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Items 0 to 15 and 19 to 26 go through ClickBinder, each passed its own index alongside
        // its view from the binding.
        ClickBinder.bind(this, 0, binding.menuItem0);
        ClickBinder.bind(this, 11, binding.menuItem11);
        ClickBinder.bind(this, 19, binding.menuItem19);
        ClickBinder.bind(this, 20, binding.menuItem20);
        ClickBinder.bind(this, 21, binding.menuItem21);
        ClickBinder.bind(this, 22, binding.menuItem22);
        ClickBinder.bind(this, 23, binding.menuItem23);
        ClickBinder.bind(this, 24, binding.menuItem24);
        ClickBinder.bind(this, 25, binding.menuItem25);
        ClickBinder.bind(this, 26, binding.menuItem26);
        ClickBinder.bind(this, 1, binding.menuItem1);
        ClickBinder.bind(this, 2, binding.menuItem2);
        ClickBinder.bind(this, 3, binding.menuItem3);
        ClickBinder.bind(this, 4, binding.menuItem4);
        ClickBinder.bind(this, 5, binding.menuItem5);
        ClickBinder.bind(this, 6, binding.menuItem6);
        ClickBinder.bind(this, 7, binding.menuItem7);
        ClickBinder.bind(this, 8, binding.menuItem8);
        ClickBinder.bind(this, 9, binding.menuItem9);
        ClickBinder.bind(this, 10, binding.menuItem10);
        ClickBinder.bind(this, 12, binding.menuItem12);
        ClickBinder.bind(this, 13, binding.menuItem13);
        ClickBinder.bind(this, 14, binding.menuItem14);
        ClickBinder.bind(this, 15, binding.menuItem15);

        // Items 16 to 18 get a MenuClickListener with their index directly rather than through
        // ClickBinder.
        binding.menuItem16.setOnClickListener(new MenuClickListener(this, 16));
        binding.menuItem17.setOnClickListener(new MenuClickListener(this, 17));
        binding.menuItem18.setOnClickListener(new MenuClickListener(this, 18));
        //ads
        if (!isPremiumUser) {
            // Premium users skip both the SDK setup and the native ad listener. The mediation
            // provider is set before initializeSdk is called.
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity, new NativeAdListener(this, 16));
        }
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so every call is logged, even when the
        // intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The type string becomes TenseActivity's type extra, which picks the lesson there; a code it
     * does not list shows the default lesson.
     */
    public final void openTense(String type) {
        startActivitySafely(this, new Intent(MainActivity.this, TenseActivity.class).putExtra("type", type));
    }

    /**
     * Set to true by the first back press.
     */
    public boolean backPressedOnce = false;

    @Override
    public final void onBackPressed() {
        // A press while the flag is true falls through to the normal back behaviour.
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Tap again to exit!", Toast.LENGTH_SHORT).show();
            // Shows a toast, then posts an OptionDialogRunnable with index 0 to run on the main
            // thread after 2000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new OptionDialogRunnable(this, 0), 2000L);
        }
    }
}
