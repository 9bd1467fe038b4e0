package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in (Play Billing client): asks the store for a buy intent at the given API version, with
 * the flow's parameters already packed into extraParams.
 */
public final class BuyIntentExtraParamsRequest implements Callable<Bundle> {
    public final BillingConnection client;
    public final int apiVersion;
    public final String productId;
    public final String type;
    public final Bundle extraParams;

    public BuyIntentExtraParamsRequest(BillingConnection client, int apiVersion, String productId, String type, BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.type = type;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntentExtraParams(apiVersion, client.context.getPackageName(), productId, type, null, extraParams);
    }
}
