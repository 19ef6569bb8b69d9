// Adapter: RxJava 2's MaybeSource under its R8 name hh.k_2.
package hh;

import io.reactivex.MaybeSource;

public interface k_2<T> extends MaybeSource<T> {
}
