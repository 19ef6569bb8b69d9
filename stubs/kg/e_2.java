// Stand-in for FIAM's FetchEligibleCampaignsResponse proto (R8 name kg.e_2): a = campaigns, b = expiry (epoch ms), K = parser.
package kg;

import java.util.List;

public final class e_2 {
    public final List<Campaign> a;
    public final long b;

    public e_2(List<Campaign> campaigns, long expirationEpochMillis) {
        this.a = campaigns;
        this.b = expirationEpochMillis;
    }

    public static Object K() {
        return e_2.class;
    }
}
