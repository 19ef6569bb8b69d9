// Adapter: Kotlin's kotlin.jvm.internal.Lambda under its R8 name cj.k_2.
package cj;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
