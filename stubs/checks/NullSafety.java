// Adapter: Kotlin's `value == true` (Intrinsics.areEqual with Boolean.TRUE) under the readable name NullSafety.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullSafety {
    public static boolean isTrue(Boolean value) {
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }
}
