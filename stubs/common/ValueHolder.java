package common;

import android.util.Log;

import billing.BillingLogEntry;

/**
 * Stand-in (Play Billing client): a pair of values, which also serves as the client's logger,
 * writing its entries to the Android log.
 */
public final class ValueHolder {
    public final Object first;
    public final Object second;

    public ValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final void logSuccess(BillingLogEntry entry) {
        Log.d("BillingLogger", entry.toString());
    }

    public final void logFailure(BillingLogEntry entry) {
        Log.w("BillingLogger", entry.toString());
    }
}
