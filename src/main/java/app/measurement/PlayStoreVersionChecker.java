package app.measurement;

/**
 * Checks the version for the Play Store
 */
public final class PlayStoreVersionChecker {
    public final AppService app;

    public PlayStoreVersionChecker(ServiceContext serviceContext) {
        this.app = serviceContext.K;
    }

    /**
     * Determines whether the Play Store version code is higher or equal to 80837300.
     *
     * @return True if the version is higher or equal to 80837300, false otherwise
     */
    public final boolean isPlayStoreCompatible() {
        try {
            xa.b_2 permissionChecker = xa.c_2.a(this.app.context);
            if (permissionChecker == null) {
                this.app.getLogger().channel.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Flag 128 is PackageManager.GET_META_DATA. If the Play Store is not installed, the
            // lookup throws and the check reports false.
            return permissionChecker.a.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception exception) {
            this.app.getLogger().channel.logWithValue("Failed to retrieve Play Store version for Install Referrer", exception);
            return false;
        }
    }
}
