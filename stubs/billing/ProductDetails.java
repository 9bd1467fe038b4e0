package billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (Play Billing client): the details of a product as the store sends them.
 */
public final class ProductDetails {
    public final JSONObject parsedJson;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    private final OneTimePurchaseOfferDetails offer;

    /** The one-time purchase offer: its token and formatted price. */
    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;
        public final String formattedPrice;

        OneTimePurchaseOfferDetails(JSONObject details) {
            offerToken = details.optString("offerIdToken");
            formattedPrice = details.optString("formattedPrice");
        }
    }

    public ProductDetails(String json) throws JSONException {
        parsedJson = new JSONObject(json);
        // An empty productId or type is kept here, while Play Billing throws
        // IllegalArgumentException.
        productId = parsedJson.optString("productId");
        productType = parsedJson.optString("type");
        skuDetailsToken = parsedJson.optString("skuDetailsToken");
        serializedDocId = parsedJson.optString("serializedDocid");
        JSONObject details = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        offer = details == null ? null : new OneTimePurchaseOfferDetails(details);
    }

    /** Null when the product has no one-time purchase offer. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }
}
