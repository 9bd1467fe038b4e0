package util;

import com.google.android.gms.internal.play_billing.w1_2;

import p.h_2;

/**
 * Stand-in (Play Billing client and its runtime helpers): log entries, and the null check that
 * names the expression that failed.
 */
public final class Checks {
    public static w1_2 successEvent(int operation) {
        return new w1_2(0, operation, null);
    }

    public static w1_2 failureEvent(int reason, int operation, h_2 result) {
        return new w1_2(reason, operation, result);
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
