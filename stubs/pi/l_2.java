// Adapter: kotlin.Unit.INSTANCE under its R8 name pi.l_2.a.
package pi;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
