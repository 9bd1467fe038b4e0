/*
 * Concrete main-layout binding; it takes the root first but passes the component first, as the
 * base expects.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
