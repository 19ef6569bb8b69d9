// Stand-in for FIAM's CampaignImpressionList proto (R8 name kg.b_2): a = impressed campaign ids, H = default instance.
package kg;

import java.util.List;

public final class b_2 {
    private static final b_2 b = new b_2(List.of());
    public final List<String> a;

    public b_2(List<String> campaignIds) {
        this.a = campaignIds;
    }

    public static b_2 H() {
        return b;
    }
}
