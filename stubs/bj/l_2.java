// Adapter: Kotlin's Function1 under its R8 name bj.l_2, with invoke renamed b.
package bj;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object b(Object receiver);

    @Override
    default Object invoke(Object receiver) {
        return b(receiver);
    }
}
