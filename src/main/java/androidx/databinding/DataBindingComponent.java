package androidx.databinding;

/**
 * The component handed to bindings; this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
