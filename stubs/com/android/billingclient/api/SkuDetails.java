// Stand-in for Play Billing's SkuDetails: one store product; a() is getSku() under its R8 name.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    public final String type;
    public final String title;

    public SkuDetails(String sku, String type, String title) {
        this.sku = sku;
        this.type = type;
        this.title = title;
    }

    public String a() {
        return sku;
    }
}
