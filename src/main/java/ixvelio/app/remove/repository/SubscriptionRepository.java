package ixvelio.app.remove.repository;

import android.content.Context;

import background.removal.FeatureConfig;
import background.removal.PremiumPlanComparator;
import background.removal.SkuDetailsComparator;
import billing.StoreProduct;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import data.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixvelio.app.remove.data.PremiumPlan;

/**
 * The store's products in plan order, and the purchase the store knows of.
 */
public final class SubscriptionRepository {
    public final List<PremiumPlan> plans = Arrays.asList(new PremiumPlan("premium_weekly"),
            new PremiumPlan("premium_monthly"), new PremiumPlan("premium_yearly"), new PremiumPlan("premium_lifetime"));
    public final BillingClient billingClient = new BillingClient();
    public final Context context;

    // The stand-in store needs neither the feature flags nor the app preferences.
    public SubscriptionRepository(Context context, FeatureConfig featureConfig, AppPreferences appPreferences) {
        this.context = context;
    }

    // Products not in the plan list come first.
    public List<SkuDetails> getSkuDetails() {
        List<SkuDetails> skuDetails = billingClient.querySkuDetails();
        skuDetails.sort(new SkuDetailsComparator(plans));
        return skuDetails;
    }

    public List<StoreProduct> getProducts() {
        List<StoreProduct> products = new ArrayList<>();
        for (SkuDetails skuDetails : billingClient.querySkuDetails()) {
            products.add(new StoreProduct(skuDetails.a(), skuDetails.title));
        }
        products.sort(new PremiumPlanComparator(plans));
        return products;
    }

    // A purchase found keeps its expiry in the snap_edit preferences, where the premium screen reads it.
    public Purchase restorePurchase() {
        Purchase purchase = billingClient.queryPurchase();
        if (purchase != null) {
            context.getSharedPreferences("snap_edit", 0).edit().putLong("SUBSCRIPTION_EXPIRED_AT", purchase.expiresAt)
                    .apply();
        }
        return purchase;
    }
}
