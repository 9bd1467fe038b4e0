package billing;

/**
 * Stand-in (Play Billing client): the results of a setup that ends before any bind. The codes
 * are Play Billing's public ones: OK 0, BILLING_UNAVAILABLE 3, DEVELOPER_ERROR 5.
 */
public class Results {
    public static final ResultInfo ALREADY_CONNECTED = new ResultInfo(0, "Service connection is valid.");
    public static final ResultInfo CONNECTING = new ResultInfo(5, "Client is already in the process of connecting to billing service.");
    public static final ResultInfo UNAVAILABLE = new ResultInfo(3, "Billing service unavailable on device.");
    public static final ResultInfo CLOSED = new ResultInfo(5, "Client was already closed and can't be reused.");
}
