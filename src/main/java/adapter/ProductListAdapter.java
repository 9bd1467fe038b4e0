package adapter;

import android.app.Activity;

import java.util.List;

import learn.english.tenses.grammer.BuyPremiumActivity;

import p.h_2;
import p.j_2;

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

    public final void onProductDetailsResponse(h_2 result, List<j_2> products) {
        if (products.isEmpty()) {
            return;
        }
        BuyPremiumActivity activity = (BuyPremiumActivity) host;
        j_2 product = products.get(0);
        activity.purchaseButton.setText(product.b.optString("title") + " - " + product.a().c);
        activity.purchaseButton.setOnClickListener(new PurchaseClickListener(this, products, 0));
    }
}
