/*
 * Fields are set directly, without the checks that Play Billing's builder makes.
 */
package billing;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Stand-in (Play Billing client): the billing flow's parameters.
 */
public final class BillingFlowParams {
    public boolean sendsPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ImmutableList productDetailsParamsList;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
}
