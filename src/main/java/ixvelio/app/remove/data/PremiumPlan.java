package ixvelio.app.remove.data;

/**
 * A plan the app offers, known by its store product id.
 */
public final class PremiumPlan {
    private final String productId;

    public PremiumPlan(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
