package w2;

import adapter.ProductListAdapter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import learn.english.tenses.grammer.BuyPremiumActivity;

import p.j_2;
import p.o_2;
import p.s_2;
import p.t_2;
import p.u_2;

/**
 * Click handler for one entry of the product list; it builds billing flow parameters for the
 * chosen product and launches the purchase flow through the activity's billing client.
 */
public final class PurchaseClickListener implements View.OnClickListener
{
    public final ProductListAdapter host;
    public final List productDetails;
    public final int index;

    /**
     * The index selects which entry of productDetails this listener buys; the list is kept by
     * reference, so its contents are read at click time, not at construction.
     */
    public PurchaseClickListener(ProductListAdapter host, List productDetails, int index)
    {
        this.host = host;
        this.productDetails = productDetails;
        this.index = index;
    }

    @Override
    public final void onClick(View view)
    {
        // The adapter's host is cast to BuyPremiumActivity, so this listener only works when the
        // adapter is hosted by that activity; any other host throws ClassCastException on click.
        BuyPremiumActivity buyPremiumActivity = ((BuyPremiumActivity) host.host);
        j_2 selectedProduct = (j_2) (productDetails.get(index));
        m.c_2 paramsBuilder = new m.c_2(1, 0);
        paramsBuilder.b = selectedProduct;
        // The offer token is copied only when the product has an offer entry; without one,
        // paramsBuilder.c stays null and the check below throws.
        if (selectedProduct.a() != null)
        {
            paramsBuilder.c = (selectedProduct.a().b);
        }
        // Both the product and an offer token are mandatory, so a product with no offer fails here
        // with NullPointerException before any billing call is made.
        if ((j_2) (paramsBuilder.b) == null)
        {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if ((String) (paramsBuilder.c) == null)
        {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        u1.f_2 paramsList = u1.d_2.h(new p.e_2(paramsBuilder));
        p.c_2 billingClient = buyPremiumActivity.billingClient;
        ArrayList productDetailsParamsList = new ArrayList(paramsList);
        // An empty parameter list is rejected up front; the remaining code reads element 0 without
        // a further size check.
        boolean hasProductDetails = !productDetailsParamsList.isEmpty();
        if (!hasProductDetails)
        {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        p.e_2 firstParams = (p.e_2) (productDetailsParamsList.get(0));
        for (int i = 0; i < productDetailsParamsList.size(); i++)
        {
            p.e_2 productDetailsParams = (p.e_2) productDetailsParamsList.get(i);
            if (productDetailsParams == null)
            {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            // Every entry after the first must share the first entry's product type, except that
            // "play_pass_subs" entries may be mixed in.
            if (i != 0)
            {
                if (!productDetailsParams.a.d.equals(firstParams.a.d) && !productDetailsParams.a.d.equals("play_pass_subs"))
                {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // Package names are compared against the first entry's value; the check is skipped
        // whenever either side is a "play_pass_subs" product.
        String firstPackageName = firstParams.a.b.optString("packageName");
        Iterator it = productDetailsParamsList.iterator();
        while (it.hasNext())
        {
            p.e_2 params = (p.e_2) it.next();
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !firstPackageName.equals(params.a.b.optString("packageName")))
            {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        p.g_2 flowParams = new p.g_2();
        // This flag is true only when the first product carries a non-empty packageName. It later
        // counts as an extra parameter and so needs extra-params support from the client.
        flowParams.a = hasProductDetails && !((p.e_2) productDetailsParamsList.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        // Both sides of these checks test null, so they are always false here and the conflict
        // exception below cannot fire from this call site.
        boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean hasOriginalExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSkuInfo && hasOriginalExternalTransactionId)
        {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // A zeroed replacement mode (both modes 0, no tokens) means a plain purchase, so no
        // prorationMode is written to the bundle.
        p.f_2 subscriptionReplacementMode = new p.f_2();
        subscriptionReplacementMode.c = null;
        subscriptionReplacementMode.a = 0;
        subscriptionReplacementMode.b = 0;
        subscriptionReplacementMode.d = null;
        flowParams.d = subscriptionReplacementMode;
        flowParams.f = new ArrayList();
        flowParams.g = false;
        flowParams.e = s2_2.m(productDetailsParamsList);
        boolean ready = billingClient.b();
        Handler handler = billingClient.c;
        m.c_2 logger;
        p.h_2 billingResult;
        w1_2 logEntry;
        // When the client is not ready, the flow stops and reports the not-ready result with log
        // code 2 through the shared path at the end.
        if (!ready)
        {
            logger = billingClient.f;
            billingResult = o_2.i;
            logEntry = u1.e_2.y0(2, 2, billingResult);
        } else
        {
            ArrayList skuDetailsList = new ArrayList();
            skuDetailsList.addAll(flowParams.f);
            s2_2 flowParamsList = flowParams.e;
            Iterator skuIterator = skuDetailsList.iterator();
            // flowParams.f was just set to an empty list, so skuDetailsList is empty and the SKU
            // branches further down that depend on it are not reached from this listener.
            androidx.activity.result.a_2.v(skuIterator.hasNext() ? skuIterator.next() : null);
            Iterator paramsIterator = flowParamsList.iterator();
            // Only the first product supplies the id and type used for the buy intent; the others
            // travel in the bundle as additional SKUs.
            p.e_2 primaryParams = (p.e_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
            j_2 primaryProduct = primaryParams.a;
            String productId = primaryProduct.c;
            String type = primaryProduct.d;
            // Each unsupported-feature case returns a different result and log code: subscriptions
            // 9, extra params 18, multi-item 19, ProductDetails 20.
            if (type.equals("subs") && !billingClient.i)
            {
                r_2.e("BillingClient", "Current client doesn't support subscriptions.");
                logger = billingClient.f;
                billingResult = o_2.k;
                logEntry = u1.e_2.y0(9, 2, billingResult);
            } else
            {
                boolean hasExtraParams;
                if (flowParams.b == null && flowParams.c == null && flowParams.d.d == null && flowParams.d.a == 0 && flowParams.d.b == 0 && !flowParams.a && !flowParams.g)
                {
                    hasExtraParams = false;
                } else
                {
                    hasExtraParams = true;
                }
                if (hasExtraParams && !billingClient.k)
                {
                    r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                    logger = billingClient.f;
                    billingResult = o_2.e;
                    logEntry = u1.e_2.y0(18, 2, billingResult);
                } else if (skuDetailsList.size() > 1 && !billingClient.o)
                {
                    r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                    logger = billingClient.f;
                    billingResult = o_2.l;
                    logEntry = u1.e_2.y0(19, 2, billingResult);
                } else if (!flowParamsList.isEmpty() && !billingClient.p_3)
                {
                    r_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    logger = billingClient.f;
                    billingResult = o_2.n;
                    logEntry = u1.e_2.y0(20, 2, billingResult);
                } else
                {
                    int logCode;
                    launchFlow:
                    {
                        Activity activity;
                        Callable callable;
                        // The bundle-based path needs extra-params support; otherwise a simple
                        // callable is used that carries only the product id and type.
                        if (billingClient.k)
                        {
                            boolean pendingPurchasesEnabled = billingClient.l;
                            boolean alternativeBillingEnabled = billingClient.r;
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", billingClient.b);
                            // The newer replacement mode in d.b takes precedence; d.a is written
                            // under the same "prorationMode" key only when d.b is 0.
                            int replacementMode = flowParams.d.b;
                            if (replacementMode != 0)
                            {
                                bundle.putInt("prorationMode", replacementMode);
                            } else
                            {
                                int prorationMode = flowParams.d.a;
                                if (prorationMode != 0)
                                {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                            }
                            if (!TextUtils.isEmpty(flowParams.b))
                            {
                                bundle.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.c))
                            {
                                bundle.putString("obfuscatedProfileId", flowParams.c);
                            }
                            if (flowParams.g)
                            {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.d.c))
                            {
                                bundle.putString("oldSkuPurchaseToken", flowParams.d.c);
                            }
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(flowParams.d.d))
                            {
                                bundle.putString("originalExternalTransactionId", flowParams.d.d);
                            }
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            if (pendingPurchasesEnabled)
                            {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled)
                            {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            if (!skuDetailsList.isEmpty())
                            {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                Iterator iterator = skuDetailsList.iterator();
                                if (iterator.hasNext())
                                {
                                    androidx.activity.result.a_2.v(iterator.next());
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty())
                                {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (skuDetailsList.size() > 1)
                                {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    if (1 < skuDetailsList.size())
                                    {
                                        androidx.activity.result.a_2.v(skuDetailsList.get(1));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                activity = buyPremiumActivity;
                            } else
                            {
                                ArrayList<String> additionalSkus = new ArrayList<>(flowParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(flowParamsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                activity = buyPremiumActivity;
                                // Offer tokens are added for every product, even empty ones, so
                                // list positions stay aligned with the products. Index 0 is the
                                // primary SKU, so only later products go into additionalSkus.
                                for (int i = 0; i < flowParamsList.size(); i++)
                                {
                                    p.e_2 productDetailsParams = (p.e_2) (flowParamsList.get(i));
                                    j_2 product = productDetailsParams.a;
                                    if (!product.f.isEmpty())
                                    {
                                        skuDetailsTokens.add(product.f);
                                    }
                                    offerIdTokens.add(productDetailsParams.b);
                                    String serializedDocId = product.g;
                                    if (!TextUtils.isEmpty(serializedDocId))
                                    {
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    if (i > 0)
                                    {
                                        additionalSkus.add(((p.e_2) (flowParamsList.get(i))).a.c);
                                        additionalSkuTypes.add(((p.e_2) (flowParamsList.get(i))).a.d);
                                    }
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty())
                                {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty())
                                {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty())
                                {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // If the bundle carries offer tokens but the client lacks that
                            // capability, the flow stops with log code 21 before any request is
                            // sent.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m)
                            {
                                logger = billingClient.f;
                                billingResult = o_2.m;
                                logCode = 21;
                                break launchFlow;
                            }
                            boolean hasPackageName;
                            if (!TextUtils.isEmpty(primaryProduct.b.optString("packageName")))
                            {
                                bundle.putString("skuPackageName", primaryProduct.b.optString("packageName"));
                                hasPackageName = true;
                            } else
                            {
                                hasPackageName = false;
                            }
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putString("accountName", null);
                            }
                            // A PROXY_PACKAGE extra on the launching activity's intent is
                            // forwarded with that package's version; if the package is not
                            // installed, a fixed marker string is sent instead.
                            Intent activityIntent = activity.getIntent();
                            if (activityIntent == null)
                            {
                                r_2.e("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE")))
                            {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try
                                {
                                    bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException nameNotFound)
                                {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Buy intent API version depends on the features the client supports
                            int apiVersion = billingClient.p_3 && !flowParamsList.isEmpty() ? 17 : billingClient.n && hasPackageName ? 15 : billingClient.l ? 9 : 6;
                            callable = new u_2(billingClient, apiVersion, productId, type, flowParams, bundle);
                        } else
                        {
                            activity = buyPremiumActivity;
                            callable = new s_2(billingClient, productId, type, 2);
                        }
                        // The request runs off the caller with a 5000 ms limit. get() below
                        // applies the same limit, so a timeout or cancellation is reported as log
                        // code 4.
                        Future future = billingClient.e(callable, 5000L, null, handler);
                        Exception timeoutException;
                        timedOut:
                        {
                            try
                            {
                                try
                                {
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = r_2.a(response, "BillingClient");
                                    String debugMessage = r_2.c(response, "BillingClient");
                                    // A non-zero response code is logged with code 3 and posted to
                                    // the handler, unless the thread was interrupted, and the
                                    // method returns early.
                                    if (responseCode != 0)
                                    {
                                        r_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        p.h_2 errorResult = new p.h_2(1);
                                        errorResult.b = responseCode;
                                        errorResult.c = debugMessage;
                                        billingClient.f.h(u1.e_2.y0(3, 2, errorResult));
                                        if (Thread.interrupted())
                                        {
                                            return;
                                        }
                                        handler.post(new t_2(3, billingClient, errorResult));
                                        return;
                                    }
                                    // The buy PendingIntent is started through
                                    // ProxyBillingActivity instead of directly from this activity.
                                    // On success the method returns without posting any result
                                    // here.
                                    Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    startActivitySafely(activity, proxyIntent);
                                } catch (TimeoutException timeout)
                                {
                                    timeoutException = timeout;
                                    break timedOut;
                                } catch (CancellationException cancellation)
                                {
                                    timeoutException = cancellation;
                                    break timedOut;
                                }
                            } catch (Exception exception)
                            {
                                r_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                logger = billingClient.f;
                                billingResult = o_2.i;
                                logCode = 5;
                                break launchFlow;
                            }
                            return;
                        }
                        r_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                        logger = billingClient.f;
                        billingResult = o_2.j;
                        logCode = 4;
                    }
                    logEntry = u1.e_2.y0(logCode, 2, billingResult);
                }
            }
        }
        // Every failure path reaches this point: the entry is logged, then the result is posted to
        // the handler unless the thread was interrupted.
        logger.h(logEntry);
        if (!Thread.interrupted())
        {
            handler.post(new t_2(3, billingClient, billingResult));
        }
    }

    /**
     * Logs the call, then does nothing if the intent is null; otherwise it starts the activity.
     */
    public static void startActivitySafely(Activity activity, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
