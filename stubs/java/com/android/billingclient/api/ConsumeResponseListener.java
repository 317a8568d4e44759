// Stand-in for Play Billing's ConsumeResponseListener: the answer to a consume request.
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
