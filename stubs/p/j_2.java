package p;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (Play Billing client): the details of a product as the store sends them: the parsed
 * JSON (b), product id (c), type (d), details token (f) and serialized doc id (g).
 */
public final class j_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final m.c_2 offer;

    public j_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        JSONObject details = b.optJSONObject("oneTimePurchaseOfferDetails");
        if (details == null) {
            offer = null;
        } else {
            offer = new m.c_2(0, 0);
            offer.b = details.optString("offerIdToken");
            offer.c = details.optString("formattedPrice");
        }
    }

    /**
     * The one-time purchase offer, its token (b) and formatted price (c); null when there is none.
     */
    public final m.c_2 a() {
        return offer;
    }
}
