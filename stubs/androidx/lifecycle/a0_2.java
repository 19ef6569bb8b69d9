// Adapter: androidx.lifecycle.Observer under its R8 name a0_2, with onChanged renamed a.
package androidx.lifecycle;

public interface a0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
