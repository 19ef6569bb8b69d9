// Adapter: Kotlin's IntrinsicsKt.intercepted, which R8 merged into this androidx.lifecycle class.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class u0_2 {
    public static Continuation d(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
