package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding of a layout that has no variables: once its views are found there is nothing to
 * bind, and its root carries the binding in place of the layout tag.
 */
public abstract class StaticLayoutBinding extends ViewDataBinding {
    protected StaticLayoutBinding(Object component, View root) {
        // Zero observed fields, since the layout has no variables to watch.
        super(component, root, 0);
        // The layout tag has been checked by the mapper; from now on the root carries this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id exists, so every set is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so nothing is ever pending.
        return false;
    }
}
