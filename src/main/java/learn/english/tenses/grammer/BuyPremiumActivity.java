/*
 * Premium purchase screen that, on creation, opens a billing connection whose purchase updates go
 * to a PurchaseUpdateListener. connectBilling acts on the client's state field. A ready client
 * reports ALREADY_CONNECTED, state 1 reports CONNECTING and state 3 reports CLOSED. Any other
 * state registers the purchases receiver once and then tries to bind the Play Store billing
 * service. Every outcome except a successful bind is logged through the client's logger and passed
 * to the SetupCallback. A successful bind returns without calling the callback here.
 */
package learn.english.tenses.grammer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import billing.BillingConnection;
import billing.BillingHelper;
import billing.BillingLogEntry;
import billing.BillingServiceConnection;
import billing.PurchasesReceiver;
import billing.ReceiverCompat;
import billing.ResultInfo;
import billing.Results;

import callbacks.SetupCallback;

import common.ValueHolder;

import components.PurchaseUpdateListener;

import util.Checks;

public class BuyPremiumActivity extends AppCompatActivity{
    public BuyPremiumActivity activity;
    public BillingConnection billingClient;
    public Button purchaseButton;
    public final String productId = "english_tenses_premium";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_premium);
        purchaseButton = findViewById(R.id.purchaseBtn);
        activity = this;
        // billingClient must be built before connectBilling runs, because that method reads it
        // straight away.
        billingClient = new BillingConnection(this, new PurchaseUpdateListener(this, initialState));
        connectBilling();
    }

    public final void connectBilling() {
        BillingConnection client = billingClient;
        // This single callback receives whichever setup result this call reaches.
        SetupCallback callback = new SetupCallback(this, 10);
        if (client.isReady()) {
            BillingHelper.logDebug("BillingClient", "Service connection is valid. No need to re-initialize.");
            // The ready path logs a success event and reports without touching state or rebinding.
            client.logger.logSuccess(Checks.successEvent(6));
            callback.onSetupResult(Results.ALREADY_CONNECTED);
        } else {
            // Error code traces: 39 when bindService returns false, 40 when the package or class
            // check fails, and 41 when no service resolves. If the first match has a null
            // serviceInfo, the code keeps this initial 1.
            int errorCode = 1;
            ValueHolder logger;
            ResultInfo result;
            BillingLogEntry event;
            // State 1 is set below at the start of an attempt, so a second call made during that
            // attempt only reports CONNECTING and starts nothing new.
            if (client.state == 1) {
                BillingHelper.logWarning("BillingClient", "Client is already in the process of connecting to billing service.");
                logger = client.logger;
                result = Results.CONNECTING;
                event = Checks.failureEvent(37, 6, result);
            } else if (client.state != 3) {
                // Marking state 1 before binding makes repeat calls take the branch above. It is
                // reset to 0 further down if binding does not succeed.
                client.state = 1;
                ValueHolder broadcastManager = client.broadcastManager;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchasesReceiver receiver = (PurchasesReceiver) broadcastManager.second;
                Context context = (Context) broadcastManager.first;
                // The registered flag stops the same receiver from being registered again on later
                // connection attempts.
                if (!receiver.registered) {
                    ValueHolder holder = receiver.holder;
                    // From API 33 registration goes through ReceiverCompat; older versions use the
                    // plain registerReceiver call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ReceiverCompat.register(context, (PurchasesReceiver) holder.second, filter);
                    } else {
                        context.registerReceiver((PurchasesReceiver) holder.second, filter);
                    }
                    receiver.registered = true;
                }
                BillingHelper.logDebug("BillingClient", "Starting in-app billing setup.");
                // A fresh service connection is created for each attempt, and it is the object
                // passed to bindService.
                client.serviceConnection = new BillingServiceConnection(client, callback);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is used. It must belong to the Play Store
                // package and have a class name, so that binding can use an explicit component.
                List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                            // BIND_AUTO_CREATE creates the service if it is not already running.
                            // On success the method returns here, leaving state at 1.
                            if (client.context.bindService(explicitIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                BillingHelper.logDebug("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            BillingHelper.logWarning("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            BillingHelper.logWarning("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                // Every path where the bind did not succeed resets state to 0, so a later call can
                // retry, and reports UNAVAILABLE with the traced error code.
                client.state = 0;
                BillingHelper.logDebug("BillingClient", "Billing service unavailable on device.");
                logger = client.logger;
                result = Results.UNAVAILABLE;
                event = Checks.failureEvent(errorCode, 6, result);
            } else {
                // State 3 marks a closed client, which this method never reconnects.
                BillingHelper.logWarning("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                logger = client.logger;
                result = Results.CLOSED;
                event = Checks.failureEvent(38, 6, result);
            }
            // All outcomes except the ready and bound paths end here: the failure event is logged,
            // then the same result goes to the callback.
            logger.logFailure(event);
            callback.onSetupResult(result);
        }
    }

    public static final int initialState = 0;
}
