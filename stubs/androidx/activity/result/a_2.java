package androidx.activity.result;

/**
 * Stand-in (Play Billing client): reads an old SkuDetails entry of a purchase. This client makes
 * none, so only null can come here.
 */
public final class a_2 {
    public static void v(Object skuDetails) {
        if (skuDetails != null) {
            throw new IllegalStateException("SkuDetails are not supported by this client.");
        }
    }
}
