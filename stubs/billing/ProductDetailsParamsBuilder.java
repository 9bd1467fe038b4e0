package billing;

/**
 * Stand-in (Play Billing client): collects the product and offer token of one product to buy. The
 * two numbers that the purchase flow passes choose nothing in this client.
 */
public final class ProductDetailsParamsBuilder {
    public ProductDetails productDetails;
    public String offerToken;

    public ProductDetailsParamsBuilder(int kind, int mode) {
    }
}
