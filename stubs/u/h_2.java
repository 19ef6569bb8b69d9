// Stand-in for R8's enum-unboxing helper u.h_2: an unboxed enum is stored as its ordinal plus one, 0 being null.
package u;

public final class h_2 {
    public static int d(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }
}
