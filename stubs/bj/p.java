// Adapter: Kotlin's Function2 under its R8 name bj.p, with invoke renamed m.
package bj;

import kotlin.jvm.functions.Function2;

public interface p extends Function2<Object, Object, Object> {
    Object m(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return m(first, second);
    }
}
