/*
 * BillingServiceConnection fills the connection state and feature flags held in these public
 * fields, and product details are read straight from the bound service object instead of through
 * Play Billing's asynchronous query API.
 */
package billing;

import adapter.ProductListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import common.ValueHolder;

import components.PurchaseUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;

/**
 * Stand-in (Play Billing client): the client, with the features the store granted at connection.
 * broadcastManager pairs the context with the purchases receiver.
 */
public final class BillingConnection {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public final String libraryVersion = "5.1.0";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final ValueHolder logger = new ValueHolder(0, 0);
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean pendingPurchasesSupported;
    public boolean offerTokensSupported;
    public boolean packageNamesSupported;
    public boolean multiItemPurchasesSupported;
    public boolean productDetailsSupported;
    public boolean alternativeBillingEnabled;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public InAppBillingService service;
    public final PurchaseUpdateListener purchasesListener;
    public final ValueHolder broadcastManager;
    public BillingServiceConnection serviceConnection;

    public BillingConnection(Context context, PurchaseUpdateListener purchasesListener) {
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
        PurchasesReceiver receiver = new PurchasesReceiver(this);
        broadcastManager = new ValueHolder(this.context, receiver);
        receiver.holder = broadcastManager;
    }

    public boolean isReady() {
        return state == 2;
    }

    /**
     * Runs the request off the main thread; one that is still running after the timeout is
     * cancelled, and onTimeout, if any, then runs on the handler.
     */
    public Future executeAsync(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                BillingHelper.logWarning("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /**
     * Asks the connected store for the details of one in-app product.
     */
    public void queryProductDetails(String productId, ProductListAdapter listener) {
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Collections.singletonList(productId)));
        // This runs on the calling thread and reads service without checking isReady. Play
        // Billing's queryProductDetailsAsync instead answers SERVICE_DISCONNECTED when the client
        // is not ready.
        Bundle response = service.getSkuDetails(17, context.getPackageName(), "inapp", query);
        ResultInfo result = new ResultInfo(BillingHelper.getResponseCode(response, "BillingClient"), BillingHelper.getDebugMessage(response, "BillingClient"));
        List<ProductDetails> products = new ArrayList<>();
        ArrayList<String> details = response.getStringArrayList("DETAILS_LIST");
        if (details != null) {
            for (String json : details) {
                try {
                    products.add(new ProductDetails(json));
                } catch (JSONException ex) {
                    BillingHelper.logWarning("BillingClient", "Got a JSON exception trying to decode ProductDetails.", ex);
                }
            }
        }
        listener.onProductDetailsResponse(result, products);
    }
}
