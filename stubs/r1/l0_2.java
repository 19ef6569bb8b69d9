// Stand-in for FIAM's triggering-condition filter Function (R8 name r1.l0_2): true for a campaign that the trigger fires.
package r1;

public final class l0_2 implements mh.c_2 {
    private final String a;

    public l0_2(we.l0_2 stream, String trigger) {
        this.a = trigger;
    }

    @Override
    public Object apply(Object campaign) {
        return ((kg.Campaign) campaign).triggers.contains(a);
    }
}
