/*
 * Holds a one-entry sparse array mapping binding id 0 to "_all".
 */
package w2;

import android.util.SparseArray;

public abstract class BindingIdMap
{
    public static final SparseArray<String> idKeys = new SparseArray<String>(1);

    static
    {
        idKeys.put(0, "_all");
    }
}
