// Adapter: RxJava 2's internal Functions under its R8 name oh.a_2, only Array2Func (a_3) over a BiFunction.
package oh;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;

public final class a_2 {
    public static final class a_3 implements mh.c_2 {
        private final BiFunction<Object, Object, Object> a;

        public a_3(BiFunction<Object, Object, Object> f) {
            this.a = f;
        }

        @Override
        public Object apply(Object array) {
            Object[] items = (Object[]) array;
            try {
                return a.apply(items[0], items[1]);
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        }
    }
}
