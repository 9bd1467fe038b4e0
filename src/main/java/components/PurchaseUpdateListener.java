package components;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;

import java.util.List;

import learn.english.tenses.grammer.BuyPremiumActivity;

import billing.ResultInfo;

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

    public final void onPurchasesUpdated(ResultInfo result, List<Purchase> purchases) {
        // A null list, or any code but OK, skips the loop and ends with the failure toast.
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // A purchase counts only if it lists the premium product and its state is
                // PURCHASED. Other products or states fall through to the failure message.
                if (purchase.getProducts().contains(activity.productId) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // MainActivity reads this flag at its start, so ads stop from then on.
                    activity.getSharedPreferences("UserData", Context.MODE_PRIVATE).edit().putInt("PremiumUser", 1).apply();
                    Toast.makeText(activity, "Thank you! Ads are removed.", Toast.LENGTH_LONG).show();
                    // Stops at the first match, so a success never also shows the failure toast.
                    return;
                }
            }
        }
        // USER_CANCELED gets its own message. Every other outcome, including OK with no matching
        // purchase, reports a failure.
        String message = result.responseCode == BillingResponseCode.USER_CANCELED ? "Purchase cancelled." : "Purchase failed: " + result.debugMessage;
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
