package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import callbacks.SetupCallback;

import com.android.vending.billing.InAppBillingService;

import util.Checks;

/**
 * Stand-in (Play Billing client): the connection to the store's billing service. Once bound it
 * keeps the service, takes the features of the highest API version the store supports, marks the
 * client ready and reports OK.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final BillingConnection client;
    public final SetupCallback callback;

    public BillingServiceConnection(BillingConnection client, SetupCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        BillingHelper.logDebug("BillingClient", "Billing service connected.");
        InAppBillingService store = (InAppBillingService) binder;
        String packageName = client.context.getPackageName();
        int version = 17;
        while (version > 3 && store.isBillingSupported(version, packageName, "inapp") != 0) {
            version--;
        }
        client.service = store;
        client.subscriptionsSupported = store.isBillingSupported(version, packageName, "subs") == 0;
        client.extraParamsSupported = version >= 6;
        client.pendingPurchasesSupported = version >= 9;
        client.multiItemPurchasesSupported = version >= 12;
        client.offerTokensSupported = version >= 14;
        client.packageNamesSupported = version >= 15;
        client.productDetailsSupported = version >= 17;
        // The client is marked ready and OK is reported even when no probed version supports
        // in-app billing, where Play Billing reports BILLING_UNAVAILABLE.
        client.state = 2;
        client.logger.logSuccess(Checks.successEvent(6));
        callback.onSetupResult(Results.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingHelper.logWarning("BillingClient", "Billing service disconnected.");
        client.service = null;
        // Unlike Play Billing, no onBillingServiceDisconnected call reaches the callback here.
        client.state = 0;
    }
}
