package billing;

/**
 * Stand-in (Play Billing client): the product details and offer token of one product to buy,
 * taken from a filled builder.
 */
public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        productDetails = builder.productDetails;
        offerToken = builder.offerToken;
    }
}
