package billing;

/**
 * Stand-in (Play Billing client): how a purchase replaces a subscription.
 */
public final class SubscriptionUpdateParams {
    public int prorationMode;
    public int replacementMode;
    public String oldPurchaseToken;
    public String originalExternalTransactionId;
}
