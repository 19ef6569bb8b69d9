// Stand-in for FIAM's InAppMessageStreamManager (R8 name we.l0_2): c cache, d service, f schedulers, g impressions, k test device, m installations.
package we;

public final class l0_2 {
    public final j_2 c;
    public final ApiClient d;
    public final Schedulers f;
    public final ImpressionStorageClient g;
    public final g1_2 k;
    public final cf.FirebaseInstallationsApi m;

    public l0_2(j_2 campaignCache, ApiClient apiClient, Schedulers schedulers, ImpressionStorageClient impressionStore,
            g1_2 testDeviceHelper, cf.FirebaseInstallationsApi installations) {
        this.c = campaignCache;
        this.d = apiClient;
        this.f = schedulers;
        this.g = impressionStore;
        this.k = testDeviceHelper;
        this.m = installations;
    }
}
