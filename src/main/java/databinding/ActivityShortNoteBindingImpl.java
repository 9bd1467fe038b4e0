/*
 * Concrete short note binding; the constructor swaps its two arguments to match the base
 * constructor's order.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShortNoteBindingImpl extends ActivityShortNoteBinding {
    public ActivityShortNoteBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
