/*
 * Names the two consent types with their bundle keys; the order of ALL_TYPES fixes each type's
 * position in compact strings.
 */
package app.measurement;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ALL_TYPES = { ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE };
    public final String key;

    private ConsentType(final String key) {
        this.key = key;
    }
}
