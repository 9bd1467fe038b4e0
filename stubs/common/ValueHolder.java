package common;

import android.util.Log;

import com.google.android.gms.internal.play_billing.w1_2;

/**
 * Stand-in (Play Billing client): a pair of values, which also serves as the client's logger,
 * writing its entries to the Android log.
 */
public class ValueHolder {
    public final Object first;
    public final Object second;

    public ValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final void logSuccess(w1_2 entry) {
        Log.d("BillingLogger", entry.toString());
    }

    public final void logFailure(w1_2 entry) {
        Log.w("BillingLogger", entry.toString());
    }
}
