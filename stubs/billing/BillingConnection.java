package billing;

import adapter.ProductListAdapter;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.r_2;

import common.ValueHolder;

import components.PurchaseUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import p.j_2;

/**
 * Stand-in (Play Billing client): the client under its full names. Its context, library version
 * and logger are the ones p.c_2 holds under short names; broadcastManager pairs the context with
 * the purchases receiver.
 */
public final class BillingConnection extends p.c_2 {
    public final Context context = e;
    public final String libraryVersion = b;
    public final ValueHolder logger = f;
    public final ValueHolder broadcastManager;
    public BillingServiceConnection serviceConnection;

    public BillingConnection(Context context, PurchaseUpdateListener purchasesListener) {
        super(context, purchasesListener);
        PurchasesReceiver receiver = new PurchasesReceiver(this);
        broadcastManager = new ValueHolder(this.context, receiver);
        receiver.holder = broadcastManager;
    }

    public boolean isReady() {
        return b();
    }

    /**
     * Asks the connected store for the details of one in-app product.
     */
    public void queryProductDetails(String productId, ProductListAdapter listener) {
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Collections.singletonList(productId)));
        Bundle response = service.getSkuDetails(17, context.getPackageName(), "inapp", query);
        ResultInfo result = new ResultInfo(r_2.a(response, "BillingClient"), r_2.c(response, "BillingClient"));
        List<j_2> products = new ArrayList<>();
        ArrayList<String> details = response.getStringArrayList("DETAILS_LIST");
        if (details != null) {
            for (String json : details) {
                try {
                    products.add(new j_2(json));
                } catch (JSONException ex) {
                    r_2.f("BillingClient", "Got a JSON exception trying to decode ProductDetails.", ex);
                }
            }
        }
        listener.onProductDetailsResponse(result, products);
    }
}
