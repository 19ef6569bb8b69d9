// Stand-in for FIAM's filterDisplayable Function (R8 name l1.z0_2, instance A): true for a campaign with a message to show.
package l1;

public final class z0_2 implements mh.c_2 {
    public static final z0_2 A = new z0_2();

    @Override
    public Object apply(Object campaign) {
        return ((kg.Campaign) campaign).message != null;
    }
}
