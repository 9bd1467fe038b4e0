package callbacks;

import android.widget.Toast;

import adapter.ProductListAdapter;

import billing.ResultInfo;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

import learn.english.tenses.grammer.BuyPremiumActivity;

/**
 * Told how the billing setup ended: once connected it asks for the premium product, otherwise it
 * tells the user that billing is unavailable.
 */
public final class SetupCallback {
    public final BuyPremiumActivity activity;
    public final int mode;

    public SetupCallback(BuyPremiumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final void onSetupResult(ResultInfo result) {
        // Only a successful setup asks for the product. Any other code ends with the toast, and
        // the purchase button gets no listener.
        if (result.responseCode == BillingResponseCode.OK) {
            activity.billingClient.queryProductDetails(activity.productId, new ProductListAdapter(activity));
        } else {
            Toast.makeText(activity, "Billing is unavailable: " + result.debugMessage, Toast.LENGTH_LONG).show();
        }
    }
}
