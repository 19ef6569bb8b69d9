// Adapter: Kotlin's ResultKt.throwOnFailure, which R8 merged into this androidx.lifecycle class.
package androidx.lifecycle;

import kotlin.ResultKt;

public final class v0_2 {
    public static void c(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
