package p;

/**
 * Stand-in (Play Billing client): hands a result, with no purchases, to the client's purchases
 * listener.
 */
public final class t_2 implements Runnable {
    public final int mode;
    public final c_2 client;
    public final h_2 result;

    public t_2(int mode, c_2 client, h_2 result) {
        this.mode = mode;
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesListener.onPurchasesUpdated(result, null);
    }
}
