package background.removal;

/**
 * Feature configuration; FeatureFlags is the one instance the app hands out.
 */
public enum FeatureConfig {
    FeatureFlags
}
