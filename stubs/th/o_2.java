// Adapter: RxJava 2's MaybeObserveOn under its R8 name th.o_2, handing on to Maybe.observeOn.
package th;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class o_2<T> extends hh.h_2<T> {
    private final Maybe<T> a;

    public o_2(MaybeSource<T> source, hh.o_2 scheduler) {
        this.a = Maybe.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        a.subscribe(observer);
    }
}
