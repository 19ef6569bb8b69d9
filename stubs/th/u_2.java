// Adapter: RxJava 2's MaybeToFlowable under its R8 name th.u_2, handing on to Maybe.toFlowable.
package th;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import org.reactivestreams.Subscriber;

public final class u_2<T> extends Flowable<T> {
    private final Flowable<T> a;

    public u_2(MaybeSource<T> source) {
        this.a = Maybe.wrap(source).toFlowable();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        a.subscribe(subscriber);
    }
}
