// Adapter: kotlinx.coroutines.CancellableContinuationImpl under the readable name SuspendableCall.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class SuspendableCall<T> extends CancellableContinuationImpl<T> implements Resumable {
    public SuspendableCall(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    @Override
    public void resume(Object value) {
        resumeWith(value);
    }
}
