package components;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import java.util.List;

import learn.english.tenses.grammer.BuyPremiumActivity;

import p.h_2;

/**
 * The billing client's purchases listener: only a completed purchase of the premium product, as
 * the store reports it, makes the user premium.
 */
public final class PurchaseUpdateListener {
    public final BuyPremiumActivity activity;
    public final int mode;

    public PurchaseUpdateListener(BuyPremiumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final void onPurchasesUpdated(h_2 result, List<Purchase> purchases) {
        if (result.b == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(activity.productId) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // MainActivity reads this flag at its start, so ads stop from then on.
                    activity.getSharedPreferences("UserData", Context.MODE_PRIVATE).edit().putInt("PremiumUser", 1).apply();
                    Toast.makeText(activity, "Thank you! Ads are removed.", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        String message = result.b == 1 ? "Purchase cancelled." : "Purchase failed: " + result.c;
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
