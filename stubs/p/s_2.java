package p;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in (Play Billing client): asks the store for a buy intent with no extra parameters.
 */
public final class s_2 implements Callable<Bundle> {
    public final c_2 client;
    public final String productId;
    public final String type;

    public s_2(c_2 client, String productId, String type, int mode) {
        this.client = client;
        this.productId = productId;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntentExtraParams(3, client.e.getPackageName(), productId, type, null, new Bundle());
    }
}
