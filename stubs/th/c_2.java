// Adapter: RxJava 2's MaybeCreate under its R8 name th.c_2, handing on to Maybe.create.
package th;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeOnSubscribe;

public final class c_2<T> extends hh.h_2<T> {
    private final Maybe<T> a;

    public c_2(MaybeOnSubscribe<T> source) {
        this.a = Maybe.create(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        a.subscribe(observer);
    }
}
