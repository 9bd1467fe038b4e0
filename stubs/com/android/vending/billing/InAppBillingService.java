package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Store's billing service, called in-process by the client. Nothing binds it
 * unless a test registers it with Robolectric as com.android.vending's billing service. It offers
 * the products a test gives it and answers unpaid: a buy request is refused unless a test sets it
 * paid; then the purchase completes at once and is reported as the store reports every purchase,
 * by the PURCHASES_UPDATED broadcast.
 */
public final class InAppBillingService extends Binder {
    private final Context context;
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    private boolean paid;

    public InAppBillingService(Context context) {
        this.context = context;
    }

    public void offer(String productId, String title, String formattedPrice) throws JSONException {
        JSONObject offer = new JSONObject().put("formattedPrice", formattedPrice).put("offerIdToken", UUID.randomUUID().toString());
        products.put(productId, new JSONObject().put("productId", productId).put("type", "inapp").put("title", title).put("oneTimePurchaseOfferDetails", offer));
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** API versions 3 to 17 are supported, for every product type. */
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && apiVersion <= 17 ? 0 : 3;
    }

    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle query) {
        ArrayList<String> details = new ArrayList<>();
        for (String productId : query.getStringArrayList("ITEM_ID_LIST")) {
            if (products.containsKey(productId)) {
                details.add(products.get(productId).toString());
            }
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String productId, String type, String developerPayload, Bundle extraParams) {
        Bundle response = new Bundle();
        if (!paid) {
            response.putInt("RESPONSE_CODE", 6);
            response.putString("DEBUG_MESSAGE", "This account has no way to pay.");
            return response;
        }
        String purchase;
        try {
            purchase = new JSONObject().put("orderId", "GPA." + UUID.randomUUID()).put("packageName", packageName).put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", UUID.randomUUID().toString()).toString();
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        // The Play Store reports a purchase only after the user finishes the BUY_INTENT screen,
        // but this stub broadcasts it before returning the intent.
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(packageName);
        update.putExtra("RESPONSE_CODE", 0);
        update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase)));
        update.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("")));
        context.sendBroadcast(update);
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending");
        response.putInt("RESPONSE_CODE", 0);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
        return response;
    }
}
