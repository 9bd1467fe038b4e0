/*
 * Concrete lesson binding; passes root and component on, component first, to the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTenseBindingImpl extends ActivityTenseBinding {
    public ActivityTenseBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
