package billing;

/**
 * Stand-in (Play Billing client): hands a result, with no purchases, to the client's purchases
 * listener.
 */
public final class PurchasesUpdatedTask implements Runnable {
    public final int mode;
    public final BillingConnection client;
    public final ResultInfo result;

    public PurchasesUpdatedTask(int mode, BillingConnection client, ResultInfo result) {
        this.mode = mode;
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesListener.onPurchasesUpdated(result, null);
    }
}
