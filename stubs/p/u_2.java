package p;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in (Play Billing client): asks the store for a buy intent at the given API version, with
 * the flow's parameters already packed into extraParams.
 */
public final class u_2 implements Callable<Bundle> {
    public final c_2 client;
    public final int apiVersion;
    public final String productId;
    public final String type;
    public final Bundle extraParams;

    public u_2(c_2 client, int apiVersion, String productId, String type, g_2 params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.type = type;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntentExtraParams(apiVersion, client.e.getPackageName(), productId, type, null, extraParams);
    }
}
