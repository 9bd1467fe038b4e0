package util;

import billing.BillingLogEntry;
import billing.ResultInfo;

/**
 * Stand-in (Play Billing client and its runtime helpers): log entries, and the null checks.
 */
public final class Checks {
    public static BillingLogEntry successEvent(int operation) {
        return new BillingLogEntry(0, operation, null);
    }

    public static BillingLogEntry failureEvent(int reason, int operation, ResultInfo result) {
        return new BillingLogEntry(reason, operation, result);
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Old SkuDetails entries of a purchase are not supported by this client, so only null may come
     * here.
     */
    public static void checkNoSkuDetails(Object skuDetails) {
        if (skuDetails != null) {
            throw new IllegalStateException("SkuDetails are not supported by this client.");
        }
    }
}
