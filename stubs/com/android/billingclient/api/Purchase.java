// Stand-in for Play Billing's Purchase: the bought product's sku and when its subscription runs out.
package com.android.billingclient.api;

public final class Purchase {
    public final String sku;
    public final long expiresAt;

    public Purchase(String sku, long expiresAt) {
        this.sku = sku;
        this.expiresAt = expiresAt;
    }
}
