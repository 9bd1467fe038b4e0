package adapter;

import android.app.Activity;

import java.util.List;

import learn.english.tenses.grammer.BuyPremiumActivity;

import billing.ProductDetails;
import billing.ResultInfo;

import w2.PurchaseClickListener;

/**
 * Puts the products that the store offers on the purchase screen: the first one goes on its
 * button, which then starts that product's purchase.
 */
public final class ProductListAdapter {
    public final Activity host;

    public ProductListAdapter(Activity host) {
        this.host = host;
    }

    public final void onProductDetailsResponse(ResultInfo result, List<ProductDetails> products) {
        // With no product the button keeps its text and gets no click listener, so nothing can be
        // bought from this screen.
        if (products.isEmpty()) {
            return;
        }
        // Throws ClassCastException unless the host given to the constructor is a
        // BuyPremiumActivity.
        BuyPremiumActivity activity = (BuyPremiumActivity) host;
        ProductDetails product = products.get(0);
        activity.purchaseButton.setText(product.parsedJson.optString("title") + " - " + product.getOneTimePurchaseOfferDetails().formattedPrice);
        activity.purchaseButton.setOnClickListener(new PurchaseClickListener(this, products, 0));
    }
}
