// Adapter: RxJava 2's FuseToFlowable under its R8 name ph.b_2 (b = fuseToFlowable).
package ph;

public interface b_2 {
    Object b();
}
