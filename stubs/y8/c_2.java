// Stand-in for datatransport's Event (R8 name y8.c_2): d = ofData.
package y8;

public final class c_2 {
    public final Object a;

    private c_2(Object payload) {
        this.a = payload;
    }

    public static c_2 d(Object payload) {
        return new c_2(payload);
    }
}
