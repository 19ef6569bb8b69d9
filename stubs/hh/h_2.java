// Adapter: RxJava 2's Maybe under its R8 name hh.h_2; the R8-named operators hand on to the real ones.
package hh;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public abstract class h_2<T> extends Maybe<T> implements k_2<T> {
    /** Gives any MaybeSource the R8-named operators. */
    public static <T> h_2<T> a(MaybeSource<T> source) {
        if (source instanceof h_2) {
            return (h_2<T>) source;
        }
        return new h_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> h_2<T> j(Callable<? extends T> callable) {
        return a(Maybe.fromCallable(callable));
    }

    public static <T> h_2<T> k(T item) {
        return a(Maybe.just(item));
    }

    public static <T> h_2<T> f() {
        return a(Maybe.empty());
    }

    public final h_2<T> o(MaybeSource<? extends T> other) {
        return a(switchIfEmpty(other));
    }

    public final h_2<T> e(Consumer<? super T> onSuccess) {
        return a(doOnSuccess(onSuccess));
    }

    public final h_2<T> g(Predicate<? super T> predicate) {
        return a(filter(predicate));
    }

    public final h_2<T> d(Consumer<? super Throwable> onError) {
        return a(doOnError(onError));
    }

    public final h_2<T> m(MaybeSource<? extends T> next) {
        return a(onErrorResumeNext(next));
    }

    public final h_2<T> c(T defaultItem) {
        return a(defaultIfEmpty(defaultItem));
    }

    public final <R> h_2<R> h(mh.c_2 mapper) {
        return a(flatMap(item -> (MaybeSource<R>) mapper.apply(item)));
    }
}
