/*
 * Starts a purchase of the product tapped in a ProductListAdapter hosted by BuyPremiumActivity.
 * onClick wraps the chosen ProductDetails in a single ProductDetailsParams, validates it and fills
 * a BillingFlowParams with empty account and subscription-update fields. It then runs the launch
 * sequence against the activity's BillingConnection: readiness and feature checks, a request
 * Bundle, and a buy-intent request run through executeAsync and awaited for up to 5000 ms. On
 * success it starts ProxyBillingActivity with the returned BUY_INTENT. Every failure logs an event
 * and posts a PurchasesUpdatedTask to the client's handler.
 */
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

import billing.BillingConnection;
import billing.BillingFlowParams;
import billing.BillingHelper;
import billing.BillingLogEntry;
import billing.BuyIntentExtraParamsRequest;
import billing.BuyIntentRequest;
import billing.ProductDetails;
import billing.ProductDetailsParams;
import billing.ProductDetailsParamsBuilder;
import billing.PurchasesUpdatedTask;
import billing.ResultInfo;
import billing.Results;
import billing.SubscriptionUpdateParams;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.common.collect.ImmutableList;
import com.safedk.android.utils.Logger;

import common.ValueHolder;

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

import util.Checks;

public final class PurchaseClickListener implements View.OnClickListener
{
    /**
     * Adapter whose host field must be a BuyPremiumActivity; onClick casts it unchecked and reads
     * its billingClient.
     */
    public final ProductListAdapter host;
    /**
     * Raw list whose elements are cast to ProductDetails; index must lie within it, or get throws
     * IndexOutOfBoundsException.
     */
    public final List productDetails;
    public final int index;

    public PurchaseClickListener(ProductListAdapter host, List productDetails, int index)
    {
        this.host = host;
        this.productDetails = productDetails;
        this.index = index;
    }

    @Override
    public final void onClick(View view)
    {
        BuyPremiumActivity buyPremiumActivity = ((BuyPremiumActivity) host.host);
        ProductDetails selectedProduct = (ProductDetails) (productDetails.get(index));
        ProductDetailsParamsBuilder paramsBuilder = new ProductDetailsParamsBuilder(1, 0);
        paramsBuilder.productDetails = selectedProduct;
        // The offer token is copied only when the product has an offer entry; without one,
        // paramsBuilder.offerToken stays null and the check below throws.
        if (selectedProduct.getOneTimePurchaseOfferDetails() != null)
        {
            paramsBuilder.offerToken = selectedProduct.getOneTimePurchaseOfferDetails().offerToken;
        }
        // productDetails was just assigned from the list, so this throws only when the list
        // element itself is null.
        if (paramsBuilder.productDetails == null)
        {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (paramsBuilder.offerToken == null)
        {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        ImmutableList paramsList = ImmutableList.of(new ProductDetailsParams(paramsBuilder));
        BillingConnection billingClient = buyPremiumActivity.billingClient;
        ArrayList productDetailsParamsList = new ArrayList(paramsList);
        // The list holds exactly one entry, so this check always passes and the loops below
        // compare that entry only with itself: the product-type and package-name checks cannot
        // fail here, and only the null check can.
        boolean hasProductDetails = !productDetailsParamsList.isEmpty();
        if (!hasProductDetails)
        {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductDetailsParams firstParams = (ProductDetailsParams) (productDetailsParamsList.get(0));
        for (int i = 0; i < productDetailsParamsList.size(); i++)
        {
            ProductDetailsParams productDetailsParams = (ProductDetailsParams) productDetailsParamsList.get(i);
            if (productDetailsParams == null)
            {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0)
            {
                if (!productDetailsParams.productDetails.productType.equals(firstParams.productDetails.productType) && !productDetailsParams.productDetails.productType.equals("play_pass_subs"))
                {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String firstPackageName = firstParams.productDetails.parsedJson.optString("packageName");
        Iterator it = productDetailsParamsList.iterator();
        while (it.hasNext())
        {
            ProductDetailsParams params = (ProductDetailsParams) it.next();
            if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs") && !firstPackageName.equals(params.productDetails.parsedJson.optString("packageName")))
            {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        BillingFlowParams flowParams = new BillingFlowParams();
        // sendsPackageName is true when the product's JSON has a non-empty packageName; it is the
        // only field set here that can later make hasExtraParams true.
        flowParams.sendsPackageName = hasProductDetails && !((ProductDetailsParams) productDetailsParamsList.get(0)).productDetails.parsedJson.optString("packageName").isEmpty();
        flowParams.obfuscatedAccountId = null;
        flowParams.obfuscatedProfileId = null;
        // TextUtils.isEmpty(null) returns true, so both flags are false and this either-or check
        // never throws for calls from here.
        boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean hasOriginalExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSkuInfo && hasOriginalExternalTransactionId)
        {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // No subscription is being replaced: the token and transaction id stay null and both modes
        // are 0, so the bundle steps later skip prorationMode, oldSkuPurchaseToken and
        // originalExternalTransactionId.
        SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
        subscriptionUpdateParams.oldPurchaseToken = null;
        subscriptionUpdateParams.prorationMode = 0;
        subscriptionUpdateParams.replacementMode = 0;
        subscriptionUpdateParams.originalExternalTransactionId = null;
        flowParams.subscriptionUpdateParams = subscriptionUpdateParams;
        flowParams.skuDetailsList = new ArrayList();
        flowParams.offerPersonalized = false;
        flowParams.productDetailsParamsList = ImmutableList.copyOf(productDetailsParamsList);
        // Each branch below either returns after a successful or separately reported launch, or
        // leaves logger, billingResult and logEntry set for the shared logging at the end; a
        // client that is not ready fails at once with SERVICE_DISCONNECTED.
        boolean ready = billingClient.isReady();
        // Handler that receives the PurchasesUpdatedTask on every failure path.
        Handler handler = billingClient.handler;
        ValueHolder logger;
        ResultInfo billingResult;
        BillingLogEntry logEntry;
        if (!ready)
        {
            logger = billingClient.logger;
            billingResult = Results.SERVICE_DISCONNECTED;
            logEntry = Checks.failureEvent(2, 2, billingResult);
        } else
        {
            ArrayList skuDetailsList = new ArrayList();
            skuDetailsList.addAll(flowParams.skuDetailsList);
            ImmutableList flowParamsList = flowParams.productDetailsParamsList;
            Iterator skuIterator = skuDetailsList.iterator();
            // flowParams.skuDetailsList was just set to an empty list, so skuDetailsList is empty
            // and the SKU branches further down that depend on it are not reached from this
            // listener.
            Checks.checkNoSkuDetails(skuIterator.hasNext() ? skuIterator.next() : null);
            Iterator paramsIterator = flowParamsList.iterator();
            // With one params entry this is never null; its productId and productType become the
            // id and type sent in the request.
            ProductDetailsParams primaryParams = (ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
            ProductDetails primaryProduct = primaryParams.productDetails;
            String productId = primaryProduct.productId;
            String type = primaryProduct.productType;
            // Products whose type is exactly "subs" need subscriptionsSupported on the client.
            if (type.equals("subs") && !billingClient.subscriptionsSupported)
            {
                BillingHelper.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                logger = billingClient.logger;
                billingResult = Results.SUBSCRIPTIONS_UNSUPPORTED;
                logEntry = Checks.failureEvent(9, 2, billingResult);
            } else
            {
                boolean hasExtraParams;
                // Worked case: every field tested here was set to null, 0 or false above except
                // sendsPackageName, so hasExtraParams equals sendsPackageName. A product whose
                // JSON has a non-empty packageName therefore needs extraParamsSupported, or the
                // flow ends with EXTRA_PARAMS_UNSUPPORTED.
                if (flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null && flowParams.subscriptionUpdateParams.originalExternalTransactionId == null && flowParams.subscriptionUpdateParams.prorationMode == 0 && flowParams.subscriptionUpdateParams.replacementMode == 0 && !flowParams.sendsPackageName && !flowParams.offerPersonalized)
                {
                    hasExtraParams = false;
                } else
                {
                    hasExtraParams = true;
                }
                if (hasExtraParams && !billingClient.extraParamsSupported)
                {
                    BillingHelper.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
                    logger = billingClient.logger;
                    billingResult = Results.EXTRA_PARAMS_UNSUPPORTED;
                    logEntry = Checks.failureEvent(18, 2, billingResult);
                } else if (skuDetailsList.size() > 1 && !billingClient.multiItemPurchasesSupported)
                {
                    BillingHelper.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
                    logger = billingClient.logger;
                    billingResult = Results.MULTI_ITEM_PURCHASES_UNSUPPORTED;
                    logEntry = Checks.failureEvent(19, 2, billingResult);
                } else if (!flowParamsList.isEmpty() && !billingClient.productDetailsSupported)
                {
                    BillingHelper.logWarning("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    logger = billingClient.logger;
                    billingResult = Results.PRODUCT_DETAILS_UNSUPPORTED;
                    logEntry = Checks.failureEvent(20, 2, billingResult);
                } else
                {
                    int logCode;
                    // Breaking out of launchFlow means failure: logger, billingResult and logCode
                    // are set first and the log entry is built right after the block, while
                    // success and the non-OK response branch return from inside it.
                    launchFlow:
                    {
                        Activity activity;
                        Callable callable;
                        // Clients with extra-params support get a full Bundle and a request whose
                        // API version is picked from client features; others get a plain
                        // BuyIntentRequest carrying only product id and type.
                        if (billingClient.extraParamsSupported)
                        {
                            boolean pendingPurchasesEnabled = billingClient.pendingPurchasesSupported;
                            boolean alternativeBillingEnabled = billingClient.alternativeBillingEnabled;
                            Bundle bundle = new Bundle();
                            // The library version is included in every bundle built on this path.
                            bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                            // The newer replacement mode takes precedence; the proration mode is
                            // written under the same "prorationMode" key only when it is 0.
                            int replacementMode = flowParams.subscriptionUpdateParams.replacementMode;
                            if (replacementMode != 0)
                            {
                                bundle.putInt("prorationMode", replacementMode);
                            } else
                            {
                                int prorationMode = flowParams.subscriptionUpdateParams.prorationMode;
                                if (prorationMode != 0)
                                {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                            }
                            if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId))
                            {
                                bundle.putString("accountId", flowParams.obfuscatedAccountId);
                            }
                            if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId))
                            {
                                bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                            }
                            if (flowParams.offerPersonalized)
                            {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            // TextUtils.isEmpty(null) is true, so this and the other checks on a
                            // literal null never add their keys: skusToReplace, oldSkuPurchaseId,
                            // paymentsPurchaseParams and accountName are always absent.
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken))
                            {
                                bundle.putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.oldPurchaseToken);
                            }
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.originalExternalTransactionId))
                            {
                                bundle.putString("originalExternalTransactionId", flowParams.subscriptionUpdateParams.originalExternalTransactionId);
                            }
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // These two flags come from the client's own settings rather than from
                            // flowParams.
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
                                    Checks.checkNoSkuDetails(iterator.next());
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
                                        Checks.checkNoSkuDetails(skuDetailsList.get(1));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                activity = buyPremiumActivity;
                            } else
                            {
                                // ProductDetails path, taken from this listener because
                                // skuDetailsList is empty. Each params entry adds its offer token
                                // always, its skuDetailsToken and serializedDocId only when
                                // non-empty, and entries after the first also add their id and
                                // type as additional SKUs. With the single entry here,
                                // offerIdTokens holds one token and additionalSkus stays empty, so
                                // the two additional-SKU keys are not written.
                                ArrayList<String> additionalSkus = new ArrayList<>(flowParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(flowParamsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                activity = buyPremiumActivity;
                                for (int i = 0; i < flowParamsList.size(); i++)
                                {
                                    ProductDetailsParams productDetailsParams = (ProductDetailsParams) (flowParamsList.get(i));
                                    ProductDetails product = productDetailsParams.productDetails;
                                    if (!product.skuDetailsToken.isEmpty())
                                    {
                                        skuDetailsTokens.add(product.skuDetailsToken);
                                    }
                                    offerIdTokens.add(productDetailsParams.offerToken);
                                    String serializedDocId = product.serializedDocId;
                                    if (!TextUtils.isEmpty(serializedDocId))
                                    {
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    if (i > 0)
                                    {
                                        additionalSkus.add(((ProductDetailsParams) (flowParamsList.get(i))).productDetails.productId);
                                        additionalSkuTypes.add(((ProductDetailsParams) (flowParamsList.get(i))).productDetails.productType);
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
                            // SKU_OFFER_ID_TOKEN_LIST is always present after the ProductDetails
                            // path, so that path needs offerTokensSupported or ends with
                            // OFFER_TOKENS_UNSUPPORTED.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokensSupported)
                            {
                                logger = billingClient.logger;
                                billingResult = Results.OFFER_TOKENS_UNSUPPORTED;
                                logCode = 21;
                                break launchFlow;
                            }
                            boolean hasPackageName;
                            // hasPackageName feeds the API-version choice below.
                            if (!TextUtils.isEmpty(primaryProduct.parsedJson.optString("packageName")))
                            {
                                bundle.putString("skuPackageName", primaryProduct.parsedJson.optString("packageName"));
                                hasPackageName = true;
                            } else
                            {
                                hasPackageName = false;
                            }
                            if (!TextUtils.isEmpty(null))
                            {
                                bundle.putString("accountName", null);
                            }
                            // When the buying activity was started with a PROXY_PACKAGE extra, the
                            // proxy package name and its installed versionName are forwarded; a
                            // package not found on the device is reported as the text "package not
                            // found" instead of failing.
                            Intent activityIntent = activity.getIntent();
                            if (activityIntent == null)
                            {
                                BillingHelper.logWarning("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE")))
                            {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try
                                {
                                    bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException nameNotFound)
                                {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Buy intent API version depends on the features the client supports
                            int apiVersion = billingClient.productDetailsSupported && !flowParamsList.isEmpty() ? 17 : billingClient.packageNamesSupported && hasPackageName ? 15 : billingClient.pendingPurchasesSupported ? 9 : 6;
                            // The ProductDetails-support check above already passed and
                            // flowParamsList has one entry, so apiVersion evaluates to 17 for
                            // every call from this listener and the 15, 9 and 6 branches are not
                            // reached.
                            callable = new BuyIntentExtraParamsRequest(billingClient, apiVersion, productId, type, flowParams, bundle);
                        } else
                        {
                            activity = buyPremiumActivity;
                            // This request uses only id, type and the constant 2; none of the
                            // bundle fields prepared above are sent.
                            callable = new BuyIntentRequest(billingClient, productId, type, 2);
                        }
                        // executeAsync gets the same 5000 ms limit that future.get waits for
                        // below, so the calling thread blocks until a response arrives or the time
                        // runs out.
                        Future future = billingClient.executeAsync(callable, 5000L, null, handler);
                        Exception timeoutException;
                        // Timeout and cancellation leave this labelled block with the exception
                        // saved and end as SERVICE_TIMEOUT; any other exception, including one
                        // thrown while starting ProxyBillingActivity, is caught by the outer
                        // handler and ends as SERVICE_DISCONNECTED.
                        timedOut:
                        {
                            try
                            {
                                try
                                {
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = BillingHelper.getResponseCode(response, "BillingClient");
                                    String debugMessage = BillingHelper.getDebugMessage(response, "BillingClient");
                                    // A non-OK response is logged and reported here with its own
                                    // ResultInfo carrying the returned code and debug message,
                                    // then returns, so it skips the shared logging at the end of
                                    // the method.
                                    if (responseCode != BillingResponseCode.OK)
                                    {
                                        BillingHelper.logWarning("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        ResultInfo errorResult = new ResultInfo(1);
                                        errorResult.responseCode = responseCode;
                                        errorResult.debugMessage = debugMessage;
                                        billingClient.logger.logFailure(Checks.failureEvent(3, 2, errorResult));
                                        // Thread.interrupted also clears the thread's interrupt
                                        // flag; the update is posted only when the flag was not
                                        // set.
                                        if (Thread.interrupted())
                                        {
                                            return;
                                        }
                                        handler.post(new PurchasesUpdatedTask(3, billingClient, errorResult));
                                        return;
                                    }
                                    // Success: the pending BUY_INTENT from the response is handed
                                    // to ProxyBillingActivity, started from the buying activity.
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
                                BillingHelper.logWarning("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                logger = billingClient.logger;
                                billingResult = Results.SERVICE_DISCONNECTED;
                                logCode = 5;
                                break launchFlow;
                            }
                            // Reached only after a successful start, so no failure is logged.
                            return;
                        }
                        BillingHelper.logWarning("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                        logger = billingClient.logger;
                        billingResult = Results.SERVICE_TIMEOUT;
                        logCode = 4;
                    }
                    // Every launchFlow failure shares this entry; the second argument is 2 on
                    // every failure path in this method.
                    logEntry = Checks.failureEvent(logCode, 2, billingResult);
                }
            }
        }
        // Shared tail for failures that did not return earlier: log the entry, then post a
        // PurchasesUpdatedTask with the same result to the client's handler unless the thread was
        // interrupted.
        logger.logFailure(logEntry);
        if (!Thread.interrupted())
        {
            handler.post(new PurchasesUpdatedTask(3, billingClient, billingResult));
        }
    }

    /**
     * Same logging wrapper as MenuClickListener.startActivitySafely, typed for Activity; a null
     * intent is ignored, and start failures propagate to the caller, here the outer catch in
     * onClick.
     */
    public static void startActivitySafely(Activity activity, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
