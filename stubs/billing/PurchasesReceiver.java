package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import common.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Stand-in (Play Billing client): hears the store's purchase broadcasts and hands their result and
 * purchases to the client's purchases listener. holder is the client's broadcastManager.
 */
public final class PurchasesReceiver extends BroadcastReceiver {
    public final BillingConnection client;
    public ValueHolder holder;
    public boolean registered;

    public PurchasesReceiver(BillingConnection client) {
        this.client = client;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        ResultInfo result = new ResultInfo(BillingHelper.getResponseCode(extras, "BillingBroadcastManager"), BillingHelper.getDebugMessage(extras, "BillingBroadcastManager"));
        // Purchases always arrive as a list, empty when the broadcast carries none, whereas Play
        // Billing may hand its listener null.
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            for (int n = 0; n < data.size(); n++) {
                try {
                    purchases.add(new Purchase(data.get(n), signatures.get(n)));
                } catch (JSONException ex) {
                    BillingHelper.logWarning("BillingBroadcastManager", "Got an exception trying to decode the purchase.", ex);
                }
            }
        }
        client.purchasesListener.onPurchasesUpdated(result, purchases);
    }
}
