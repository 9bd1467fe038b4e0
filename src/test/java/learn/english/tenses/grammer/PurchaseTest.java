/*
 * Runs the premium purchase flow against a billing service registered with the package manager.
 * Without that service, setup fails. An account that cannot pay is refused. A paid purchase sets
 * the stored premium flag, which stops ads on the main screen. A purchase of another product, or
 * one made through a disconnected client, is rejected. A second setup while connecting or
 * connected must not bind the service again.
 */
package learn.english.tenses.grammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** Registers the store stand-in as com.android.vending's billing service. */
    static InAppBillingService registerStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InAppBillingService store = new InAppBillingService(app);
        // The button text is built as title, dash, price, so this offer produces the label "No ads
        // - $1.99".
        store.offer("english_tenses_premium", "No ads", "$1.99");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = InAppBillingService.class.getName();
        // The billing client binds with this action and package. Registering the resolve info and
        // the service for that component name makes the bind reach the given store object.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", info.serviceInfo.name), store);
        return store;
    }

    static BuyPremiumActivity buy() {
        // Idling after the click lets the queued billing callbacks and toasts run before the test
        // checks anything.
        BuyPremiumActivity activity = Robolectric.buildActivity(BuyPremiumActivity.class).setup().get();
        activity.purchaseButton.performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static int premiumFlag() {
        // The flag defaults to 0, so a result of 0 means the flag was never written or the user is
        // not premium.
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserData", Context.MODE_PRIVATE).getInt("PremiumUser", 0);
    }

    @Test
    public void plainStartSaysBillingIsUnavailable() {
        BuyPremiumActivity activity = buy();
        // With no service registered, setup reports unavailable. The button therefore gets no
        // listener, and the client state stays 0.
        assertEquals("Billing is unavailable: Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.purchaseButton.hasOnClickListeners());
        assertEquals(0, activity.billingClient.state);
        assertEquals(0, premiumFlag());
    }

    @Test
    public void unpaidAccountIsRefusedAndStaysUnpaid() throws Exception {
        registerStore();
        BuyPremiumActivity activity = buy();
        // Setup succeeded and the product details set the button label, but the store answers the
        // purchase of an unpaid account with an error toast.
        assertEquals("No ads - $1.99", activity.purchaseButton.getText().toString());
        assertEquals("Purchase failed: This account has no way to pay.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, premiumFlag());
    }

    @Test
    public void paidPurchaseMakesTheUserPremiumWithoutAds() throws Exception {
        registerStore().setPaid(true);
        BuyPremiumActivity activity = buy();
        // A paid purchase starts the billing proxy activity with a buy intent and sets the flag to
        // 1. A freshly started main screen then reads the flag and adds no ad.
        Intent proxy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        assertNotNull(proxy.getParcelableExtra("BUY_INTENT"));
        assertEquals(1, premiumFlag());
        MainActivity main = MainActivityTest.start();
        assertTrue(main.isPremiumUser);
        assertEquals(0, main.adPlaceholder.getChildCount());
    }

    @Test
    public void onlyAPurchaseOfThePremiumProductCounts() throws Exception {
        registerStore();
        Robolectric.buildActivity(BuyPremiumActivity.class).setup();
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The update broadcast reports a purchase of a different product. PurchaseUpdateListener
        // finds no match, so it shows the failure toast with an empty debug message.
        update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList("{\"productId\":\"other\",\"purchaseState\":0}")));
        update.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList("")));
        RuntimeEnvironment.getApplication().sendBroadcast(update);
        ShadowLooper.idleMainLooper();
        assertEquals("Purchase failed: ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, premiumFlag());
    }

    @Test
    public void clientThatIsNotReadyReportsServiceDisconnected() throws Exception {
        registerStore().setPaid(true);
        BuyPremiumActivity activity = Robolectric.buildActivity(BuyPremiumActivity.class).setup().get();
        // Dropping the connection before the click makes the purchase fail with the disconnected
        // message.
        activity.billingClient.serviceConnection.onServiceDisconnected(null);
        activity.purchaseButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Purchase failed: Service connection is disconnected.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, premiumFlag());
    }

    @Test
    public void secondSetupWhileConnectingOrConnectedDoesNotBindAgain() throws Exception {
        registerStore();
        BuyPremiumActivity activity = Robolectric.buildActivity(BuyPremiumActivity.class).setup().get();
        // Calling connectBilling again after setup must keep a single bound connection and the
        // same button text. With the state forced to 1, a further call only reports that a
        // connection is already in progress.
        activity.connectBilling();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        assertEquals("No ads - $1.99", activity.purchaseButton.getText().toString());
        activity.billingClient.state = 1;
        activity.connectBilling();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already in the process of connecting"));
    }
}
