// Stand-in for Play Billing's BillingClient: no store is reached. It lists the products put in its catalog and
// answers unpaid; only a test's own setPurchase call makes a purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public final List<SkuDetails> catalog = new ArrayList<>();
    private Purchase purchase;

    public List<SkuDetails> querySkuDetails() {
        return new ArrayList<>(catalog);
    }

    public Purchase queryPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }
}
