package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The layout has no variables, so there is nothing to bind once its views are found.
 */
public class ActivityShortNoteBindingImpl extends ActivityShortNoteBinding {
    public ActivityShortNoteBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
        // The layout tag has been checked; from now on the root carries this binding instead.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        return false;
    }
}
