package billing;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Stand-in (Play Billing client): registers the purchases receiver on SDK 33 and later, exported,
 * since the store is another app.
 */
public final class ReceiverCompat {
    public static void register(Context context, PurchasesReceiver receiver, IntentFilter filter) {
        // The flag is passed on every SDK level, while the Play Billing client checks for SDK 33
        // first.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
