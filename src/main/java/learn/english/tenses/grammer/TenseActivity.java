/*
 * Displays one tense lesson. The intent's type string picks a bundled HTML asset for the WebView
 * and the matching title text. A banner ad is then loaded for non-premium users. Each asset file
 * is named after its type code.
 */
package learn.english.tenses.grammer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.ads.MaxAdView;

import components.BannerAdListener;

import databinding.ActivityTenseBinding;

public class TenseActivity extends AppCompatActivity {
    public ActivityTenseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_tense);
        // The keys are the codes passed by MainActivity.openTense. A String switch compares with
        // equals, so spelling and case must match exactly.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "spr":
                binding.webView.loadUrl("file:///android_asset/spr.html");
                binding.titleText.setText("Simple Present : Active");
                break;
            case "spa":
                binding.webView.loadUrl("file:///android_asset/spa.html");
                binding.titleText.setText("Simple Past : Active");
                break;
            case "prc":
                binding.webView.loadUrl("file:///android_asset/prc.html");
                binding.titleText.setText("Present Continuous : Active");
                break;
            case "papc":
                binding.webView.loadUrl("file:///android_asset/papc.html");
                binding.titleText.setText("Past Perfect Continuous : Active");
                break;
            case "prpc":
                binding.webView.loadUrl("file:///android_asset/prpc.html");
                binding.titleText.setText("Present Perfect Continuous : Active");
                break;
            case "pac":
                binding.webView.loadUrl("file:///android_asset/pac.html");
                binding.titleText.setText("Past Continuous : Active");
                break;
            case "pap":
                binding.webView.loadUrl("file:///android_asset/pap.html");
                binding.titleText.setText("Past Perfect : Active");
                break;
            case "fuc":
                binding.webView.loadUrl("file:///android_asset/fuc.html");
                binding.titleText.setText("Future Continuous : Active");
                break;
            case "fup":
                binding.webView.loadUrl("file:///android_asset/fup.html");
                binding.titleText.setText("Future Perfect : Active");
                break;
            case "sfu":
                binding.webView.loadUrl("file:///android_asset/sfu.html");
                binding.titleText.setText("Simple Future : Active");
                break;
            case "prp":
                binding.webView.loadUrl("file:///android_asset/prp.html");
                binding.titleText.setText("Present Perfect : Active");
                break;

            // Passive lessons use a tense code with 'passive' appended. There are eight of them,
            // and other passive codes such as 'fucpassive' fall through to the default.
            case "spapassive":
                binding.webView.loadUrl("file:///android_asset/spapassive.html");
                binding.titleText.setText("Simple Past : Passive");
                break;
            case "prcpassive":
                binding.webView.loadUrl("file:///android_asset/prcpassive.html");
                binding.titleText.setText("Present Continuous : Passive");
                break;
            case "pacpassive":
                binding.webView.loadUrl("file:///android_asset/pacpassive.html");
                binding.titleText.setText("Past Continuous : Passive");
                break;
            case "pappassive":
                binding.webView.loadUrl("file:///android_asset/pappassive.html");
                binding.titleText.setText("Past Perfect : Passive");
                break;
            case "fuppassive":
                binding.webView.loadUrl("file:///android_asset/fuppassive.html");
                binding.titleText.setText("Future Perfect : Passive");
                break;
            case "sfupassive":
                binding.webView.loadUrl("file:///android_asset/sfupassive.html");
                binding.titleText.setText("Simple Future : Passive");
                break;
            case "prppassive":
                binding.webView.loadUrl("file:///android_asset/prppassive.html");
                binding.titleText.setText("Present Perfect : Passive");
                break;
            case "sprpassive":
                binding.webView.loadUrl("file:///android_asset/sprpassive.html");
                binding.titleText.setText("Simple Present : Passive");
                break;
            // Any code not listed above lands here, for example 'fupc' or a misspelled 'SPR',
            // because Future Perfect Continuous has no case of its own.
            default:
                binding.webView.loadUrl("file:///android_asset/fupc.html");
                binding.titleText.setText("Future Perfect Continuous : Active");
                break;
        }
        // A screen restored before MainActivity has run reads the stored premium flag instead.
        MainActivity main = MainActivity.instance;
        // When MainActivity is live, its in-memory flag decides. Otherwise only a stored
        // PremiumUser of 1 hides the banner, so a missing key shows ads.
        if (main != null ? !main.isPremiumUser : getSharedPreferences("UserData", MODE_PRIVATE).getInt("PremiumUser", 0) != 1) {
            MaxAdView adView = findViewById(R.id.bannerAd);
            // The listener is attached before loadAd so it receives the first load's callbacks;
            // startAutoRefresh then keeps reloading the same banner view.
            adView.setListener(new BannerAdListener(adView));
            adView.loadAd();
            adView.startAutoRefresh();
        }
    }
}
