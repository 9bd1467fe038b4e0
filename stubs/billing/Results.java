package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

/**
 * Stand-in (Play Billing client): the results the client shares, with Play Billing's public
 * response codes.
 */
public final class Results {
    public static final ResultInfo OK = new ResultInfo(BillingResponseCode.OK, "");
    public static final ResultInfo ALREADY_CONNECTED = new ResultInfo(BillingResponseCode.OK, "Service connection is valid.");
    public static final ResultInfo CONNECTING = new ResultInfo(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final ResultInfo UNAVAILABLE = new ResultInfo(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final ResultInfo CLOSED = new ResultInfo(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused.");
    public static final ResultInfo SERVICE_DISCONNECTED = new ResultInfo(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final ResultInfo SERVICE_TIMEOUT = new ResultInfo(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final ResultInfo EXTRA_PARAMS_UNSUPPORTED = new ResultInfo(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final ResultInfo SUBSCRIPTIONS_UNSUPPORTED = new ResultInfo(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final ResultInfo MULTI_ITEM_PURCHASES_UNSUPPORTED = new ResultInfo(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final ResultInfo OFFER_TOKENS_UNSUPPORTED = new ResultInfo(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer tokens.");
    public static final ResultInfo PRODUCT_DETAILS_UNSUPPORTED = new ResultInfo(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
}
