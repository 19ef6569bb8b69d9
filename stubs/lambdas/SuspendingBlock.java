// Adapter: Kotlin's SuspendLambda under the readable name SuspendingBlock. It extends SuspendLambda's base
// ContinuationImpl: javac rejects the raw Function2 that the subclasses implement beside SuspendLambda's
// FunctionBase<Object>, and Kotlin takes any Function2 as a suspend lambda of arity 2.
package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendingBlock extends ContinuationImpl {
    public SuspendingBlock(int arity, Continuation<Object> completion) {
        super(completion);
    }
}
