// Stand-in for FIAM's selectThickContent Function (R8 name we.h0_2): the first campaign of a response that passes every filter.
package we;

public final class h0_2 implements mh.c_2 {
    private final mh.c_2 a;
    private final mh.c_2 b;
    private final mh.c_2 c;

    public h0_2(l0_2 stream, String trigger, r1.q0_2 campaignFilter, r1.l0_2 triggerFilter, l1.z0_2 displayFilter) {
        this.a = campaignFilter;
        this.b = triggerFilter;
        this.c = displayFilter;
    }

    @Override
    public Object apply(Object response) {
        for (kg.Campaign campaign : ((kg.e_2) response).a) {
            if ((Boolean) a.apply(campaign) && (Boolean) b.apply(campaign) && (Boolean) c.apply(campaign)) {
                return hh.h_2.k(campaign);
            }
        }
        return hh.h_2.f();
    }
}
