/*
 * Manages the one-time in-app product "digi_locker_premium_upgrade" through the Play Billing
 * client and records ownership as the "is_purchase" boolean in SharedPreferenceManager. Subclasses
 * call setUpBillingConnection first: it builds the client, and once the connection reports OK,
 * queryPurchase caches the product's SkuDetails and restores ownership from existing purchases,
 * acknowledging any that are not yet acknowledged. launchPurchaseFlow then checks the flag and, if
 * it is unset, starts the purchase screen with the cached details. Results come back to
 * onPurchasesUpdated, which passes each purchase to handlePurchase and opens DashboardActivity.
 */
package inc.techxonia.digitalcard.base.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.view.activity.DashboardActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself is the PurchasesUpdatedListener registered on the client, so purchase
 * results from launchPurchaseFlow arrive at onPurchasesUpdated of the same subclass instance.
 */
public abstract class PremiumActivity extends BaseActivity implements PurchasesUpdatedListener {

    /**
     * Keyed by SKU string and filled asynchronously by queryPurchase; the premium entry exists
     * only after the details query has returned OK, and a repeated query replaces it.
     */
    private Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();
    private static final String ITEM_SKU_PREMIUM = "digi_locker_premium_upgrade";
    private BillingClient mBillingClient;
    private SharedPreferenceManager sharedPreferenceManager;

    protected void setUpBillingConnection() {
        // Both the preference manager and the client are assigned here and read by every other
        // method, so this must run before launchPurchaseFlow.
        sharedPreferenceManager = SharedPreferenceManager.getInstance(PremiumActivity.this);

        // With pending purchases enabled, a purchase may arrive in a state other than PURCHASED;
        // queryPurchase and handlePurchase both skip such purchases, so they grant nothing until
        // completed.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful setup triggers the query; any other response code leaves the
                // cache empty and the stored flag unchanged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchase();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection is only reported here; the client is rebuilt later, when
                // launchPurchaseFlow sees SERVICE_DISCONNECTED.
                Toast.makeText(PremiumActivity.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts two independent asynchronous queries on the connected client, one for product details
     * to fill the cache and one for existing in-app purchases to restore the flag; their callbacks
     * may finish in either order.
     */
    private void queryPurchase() {

        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_PREMIUM);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                }

            }
        });

        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, list) -> {
            // A non-OK result or null list leaves the stored flag as it was, so a failed query
            // never clears ownership.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {

                    // Non-completed purchases are skipped entirely, neither setting the flag nor
                    // being acknowledged.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }

                    // A purchase can carry several SKUs; only the premium one sets the flag, and
                    // the others fall to the empty default.
                    for (String sku : purchase.getSkus()) {
                        switch (sku) {
                            case ITEM_SKU_PREMIUM:
                                sharedPreferenceManager.setBoolean("is_purchase", true);
                                break;
                            default:
                                break;
                        }
                    }

                    // Play Billing refunds purchases left unacknowledged, so any completed
                    // purchase found unacknowledged here is acknowledged, whatever its SKU.
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        acknowledgePurchase(purchaseToken);
                    }
                }

            }
        });

    }

    /**
     * Sends the acknowledgement and ignores the result; the flag was already set by the caller's
     * loop, so the outcome does not change it.
     */
    private void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams params =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        mBillingClient.acknowledgePurchase(params, billingResult -> {

        });
    }

    /**
     * Consumes a purchase by its token so that an in-app product can be bought again; the listener
     * only logs the returned token.
     */
    private void consumeHandle(PurchaseHistoryRecord purchase) {
        // Generating Consume Response listener
        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            Log.d("Consume", purchaseToken);
        };

        // Creating a consume request
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        // Consume the purchase async
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Entry point for a buy action. If the stored flag already says owned, only the
     * already-purchased message is shown; otherwise the Play purchase screen opens for the cached
     * premium details and the immediate response code is mapped onto the flag.
     */
    protected void launchPurchaseFlow() {

        if (sharedPreferenceManager.getBoolean("is_purchase", false)) {
            Toast.makeText(this, getString(R.string.already_purchased), Toast.LENGTH_SHORT).show();
            sharedPreferenceManager.setBoolean("is_purchase", true);
        } else {
            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(mSkuDetailsMap.get(ITEM_SKU_PREMIUM))
                    .build();

            BillingResult billingResult = mBillingClient.launchBillingFlow(this, purchaseParams);
            // The account owns the product although the local flag was false, so the flag is
            // restored to true.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Toast.makeText(this, getString(R.string.already_purchased), Toast.LENGTH_SHORT).show();
                sharedPreferenceManager.setBoolean("is_purchase", true);
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                // Reconnecting runs the full setup again, which also re-queries details and
                // purchases; the user has to tap again to buy.
                setUpBillingConnection();
                Toast.makeText(this, getString(R.string.billing_not_connected), Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // A cancellation returned directly by launchBillingFlow clears the flag, as
                // onPurchasesUpdated does for the same code.
                sharedPreferenceManager.setBoolean("is_purchase", false);
            }
        }

    }

    /**
     * Receives the outcome of a purchase flow. Only the OK branch processes purchases and opens
     * the dashboard; every other branch only writes the flag.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {

                handlePurchase(purchase);
            }

            try {
                // NEW_TASK with CLEAR_TOP removes activities above an existing dashboard in its
                // task, and finish removes this screen so Back does not return to it.
                Intent launchIntent = new Intent(PremiumActivity.this, DashboardActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(launchIntent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            sharedPreferenceManager.setBoolean("is_purchase", false);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Ownership is restored without opening the dashboard.
            sharedPreferenceManager.setBoolean("is_purchase", true);
        } else {
            // Handle any other error codes.
            sharedPreferenceManager.setBoolean("is_purchase", false);
        }
    }

    /**
     * Grants premium for one purchase from a finished flow. The purchase must be PURCHASED and
     * include the premium SKU; one already acknowledged sets the flag at once, others set it only
     * after the acknowledgement returns OK.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                || !purchase.getSkus().contains(ITEM_SKU_PREMIUM)) {
            return;
        }
        if (purchase.isAcknowledged()) {
            sharedPreferenceManager.setBoolean("is_purchase", true);
            Toast.makeText(PremiumActivity.this, getString(R.string.congratulation), Toast.LENGTH_SHORT).show();
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // If acknowledgement fails, the flag is not set here; the next queryPurchase finds the
        // purchase, sets the flag and acknowledges again.
        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                sharedPreferenceManager.setBoolean("is_purchase", true);
                Toast.makeText(PremiumActivity.this, getString(R.string.congratulation), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
