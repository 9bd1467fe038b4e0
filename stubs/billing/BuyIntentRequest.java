package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in (Play Billing client): asks the store for a buy intent with no extra parameters.
 */
public final class BuyIntentRequest implements Callable<Bundle> {
    public final BillingConnection client;
    public final String productId;
    public final String type;

    public BuyIntentRequest(BillingConnection client, String productId, String type, int mode) {
        this.client = client;
        this.productId = productId;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntentExtraParams(3, client.context.getPackageName(), productId, type, null, new Bundle());
    }
}
