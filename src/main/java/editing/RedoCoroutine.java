package editing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendingBlock;

/**
 * Suspending body that redoes the newest undone edit: it moves from redoStack back to undoStack and is shown.
 */
public final class RedoCoroutine extends SuspendingBlock implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    public RedoCoroutine(final EditorViewModel viewModel, final Continuation<? super RedoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RedoCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion) {
        return new RedoCoroutine(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Two clicks may launch two redos before either runs, so the stack may be empty by now.
        if (!viewModel.redoStack.isEmpty()) {
            viewModel.undoStack.push(viewModel.redoStack.pop());
            viewModel.image.postValue(viewModel.undoStack.peek());
        }
        return Unit.INSTANCE;
    }
}
