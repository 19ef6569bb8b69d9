// Adapter: RxJava 2's Function under its R8 name mh.c_2 (apply declared without throws).
package mh;

import io.reactivex.functions.Function;

public interface c_2 extends Function<Object, Object> {
    @Override
    Object apply(Object t);
}
