package p;

import billing.ResultInfo;
import billing.Results;

/**
 * Stand-in (Play Billing client): the remaining shared results, by their short names. Codes: OK
 * 0, SERVICE_DISCONNECTED -1, FEATURE_NOT_SUPPORTED -2, SERVICE_TIMEOUT -3.
 */
public final class o_2 extends Results {
    public static final ResultInfo a = new ResultInfo(0, "");
    public static final ResultInfo e = new ResultInfo(-2, "Client does not support extra params.");
    public static final ResultInfo i = new ResultInfo(-1, "Service connection is disconnected.");
    public static final ResultInfo j = new ResultInfo(-3, "Timeout communicating with service.");
    public static final ResultInfo k = new ResultInfo(-2, "Client does not support subscriptions.");
    public static final ResultInfo l = new ResultInfo(-2, "Client does not support multi-item purchases.");
    public static final ResultInfo m = new ResultInfo(-2, "Client does not support offer tokens.");
    public static final ResultInfo n = new ResultInfo(-2, "Client does not support ProductDetails.");
}
