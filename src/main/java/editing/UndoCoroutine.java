package editing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendingBlock;

/**
 * Suspending body that undoes the newest edit: it moves from undoStack to redoStack and the photo before it is
 * shown.
 */
public final class UndoCoroutine extends SuspendingBlock implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    public UndoCoroutine(final EditorViewModel viewModel, final Continuation<? super UndoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UndoCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion) {
        return new UndoCoroutine(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Two clicks may launch two undos before either runs, so the stack may be empty by now.
        if (!viewModel.undoStack.isEmpty()) {
            viewModel.redoStack.push(viewModel.undoStack.pop());
            viewModel.image.postValue(viewModel.undoStack.isEmpty() ? viewModel.original : viewModel.undoStack.peek());
        }
        return Unit.INSTANCE;
    }
}
