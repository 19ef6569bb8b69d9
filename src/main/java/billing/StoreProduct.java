package billing;

/**
 * A product of the store as the premium screen lists it.
 */
public final class StoreProduct {
    public final String productId;
    public final String title;

    public StoreProduct(String productId, String title) {
        this.productId = productId;
        this.title = title;
    }
}
