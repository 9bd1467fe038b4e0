package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.r_2;

import common.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Stand-in (Play Billing client): hears the store's purchase broadcasts and hands their result and
 * purchases to the client's purchases listener. holder is the client's broadcastManager.
 */
public final class PurchasesReceiver extends BroadcastReceiver {
    public final p.c_2 client;
    public ValueHolder holder;
    public boolean registered;

    public PurchasesReceiver(p.c_2 client) {
        this.client = client;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        ResultInfo result = new ResultInfo(r_2.a(extras, "BillingBroadcastManager"), r_2.c(extras, "BillingBroadcastManager"));
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            for (int n = 0; n < data.size(); n++) {
                try {
                    purchases.add(new Purchase(data.get(n), signatures.get(n)));
                } catch (JSONException ex) {
                    r_2.f("BillingBroadcastManager", "Got an exception trying to decode the purchase.", ex);
                }
            }
        }
        client.purchasesListener.onPurchasesUpdated(result, purchases);
    }
}
