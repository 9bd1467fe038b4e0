package p;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.r_2;

import components.PurchaseUpdateListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in (Play Billing client): the client as the purchase flow reads it, by short names:
 * library version (b), main-thread handler (c), context (e), logger (f), and the features the
 * store granted at connection: subscriptions (i), extra buy-intent params (k), pending purchases
 * (l), offer tokens (m), package names (n), multi-item purchases (o), ProductDetails (p_3) and
 * alternative billing (r). billing.BillingConnection is the same client under its full names.
 */
public class c_2 {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public final String b = "5.1.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final m.c_2 f = new m.c_2(0, 0);
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p_3;
    public boolean r;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public InAppBillingService service;
    public final PurchaseUpdateListener purchasesListener;

    public c_2(Context context, PurchaseUpdateListener purchasesListener) {
        this.e = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    public final boolean b() {
        return state == 2;
    }

    /**
     * Runs the request off the main thread; one that is still running after the timeout is
     * cancelled, and onTimeout, if any, then runs on the handler.
     */
    public final Future e(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                r_2.e("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }
}
