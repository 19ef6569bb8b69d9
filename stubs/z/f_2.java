// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under its R8 name z.f_2.
package z;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void t(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
