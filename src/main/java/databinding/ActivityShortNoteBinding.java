/*
 * Finds the short note screen's web view, where a note page is loaded, and its title view, once in
 * the constructor after the base constructor has run.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import learn.english.tenses.grammer.R;

/**
 * The page and title views of the short note screen.
 */
public abstract class ActivityShortNoteBinding extends StaticLayoutBinding {
    public final WebView webView;
    public final TextView titleText;

    protected ActivityShortNoteBinding(Object component, View root) {
        super(component, root);
        webView = root.findViewById(R.id.webView);
        titleText = root.findViewById(R.id.titleText);
    }
}
