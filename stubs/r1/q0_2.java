// Stand-in for FIAM's filterAlreadyImpressed Function (R8 name r1.q0_2): true for a campaign not in the impression store.
package r1;

public final class q0_2 implements mh.c_2 {
    private final we.l0_2 a;

    public q0_2(we.l0_2 stream) {
        this.a = stream;
    }

    @Override
    public Object apply(Object campaign) {
        return !a.g.impressions.a.contains(((kg.Campaign) campaign).id);
    }
}
