// Stand-in for a Facebook SDK class whose static int z_3 the error-report callback reads (R8 name b7.h_2).
package b7;

public final class h_2 {
    public static int z_3;
}
