/*
 * Waits on the premium view model's restored deferred, then shows the restored toast. label drives
 * a small state machine. At 0 it starts the await; if await suspends, this same object is later
 * resumed through invokeSuspend with label 1, which skips the await and goes on to the toast.
 */
package ixvelio.app.remove.screen.premium;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendingBlock;

import ixvelio.app.remove.R;

/**
 * Suspending body bound to the premium screen: waits until a restore finds a purchase, then says so.
 */
public final class RestoredMessageCoroutine extends SuspendingBlock implements Function2<Object, Object, Object> {
    public final PremiumPlanActivity activity;
    public int label;

    public RestoredMessageCoroutine(PremiumPlanActivity activity, Continuation<Object> continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestoredMessageCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new RestoredMessageCoroutine(activity, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result throws here, so no toast is shown.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before await, so the resumed call lands past the wait instead of
            // waiting again.
            label = 1;
            Object restored = activity.getViewModel().restored.await((Continuation) this);
            // If restored is already complete, await returns at once and the toast follows in this
            // same call.
            if (restored == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return restored;
            }
        }
        Toast.makeText(activity, R.string.premium_plan_restored, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
