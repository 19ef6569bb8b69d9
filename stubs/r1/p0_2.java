// Stand-in for FIAM's merged taskToMaybe lambda (R8 name r1.p0_2; kind 2): emits a completed Task's result or failure.
package r1;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public final class p0_2 implements MaybeOnSubscribe<Object> {
    private final tb.i<?> a;

    public p0_2(tb.i<?> task, int kind) {
        this.a = task;
    }

    @Override
    public void subscribe(MaybeEmitter<Object> emitter) {
        if (a.b != null) {
            emitter.onError(a.b);
        } else {
            emitter.onSuccess(a.a);
        }
    }
}
