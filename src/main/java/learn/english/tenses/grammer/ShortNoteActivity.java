/*
 * Shows the short-note page in a WebView, choosing the passive-voice asset and title when the
 * intent's fromPassive extra is true.
 */
package learn.english.tenses.grammer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import databinding.ActivityShortNoteBinding;

public class ShortNoteActivity extends AppCompatActivity {
    public ActivityShortNoteBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_short_note);

        // A missing extra defaults to false.
        boolean isFromPassive = getIntent().getBooleanExtra("fromPassive", false);
        if (isFromPassive) {
            binding.webView.loadUrl("file:///android_asset/shortnotepassive.html");
            binding.titleText.setText("Short Note : Passive");
        }
        else {
            // The active page keeps whatever title the layout itself sets, since no text is
            // assigned here.
            binding.webView.loadUrl("file:///android_asset/shortnote.html");
        }
    }
}
