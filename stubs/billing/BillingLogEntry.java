package billing;

/**
 * Stand-in (Play Billing client): one entry of the client's log, naming the operation, the reason
 * and, for a failure, its result.
 */
public final class BillingLogEntry {
    public final int reason;
    public final int operation;
    public final ResultInfo result;

    public BillingLogEntry(int reason, int operation, ResultInfo result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "operation " + operation + ", reason " + reason + (result == null ? "" : ", " + result);
    }
}
