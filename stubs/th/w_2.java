// Adapter: RxJava 2's MaybeZipArray under its R8 name th.w_2, handing on to Maybe.zipArray.
package th;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class w_2 extends hh.h_2<Object> {
    private final Maybe<Object> a;

    public w_2(hh.k_2[] sources, mh.c_2 zipper) {
        this.a = Maybe.zipArray(zipper, sources);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        a.subscribe(observer);
    }
}
