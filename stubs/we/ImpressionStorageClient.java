// Stand-in for FIAM's ImpressionStorageClient (no name in the sources): a = getAllImpressions.
package we;

public final class ImpressionStorageClient {
    public final kg.b_2 impressions;

    public ImpressionStorageClient(kg.b_2 impressions) {
        this.impressions = impressions;
    }

    public hh.h_2<kg.b_2> a() {
        return hh.h_2.k(impressions);
    }
}
