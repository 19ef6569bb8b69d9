// Adapter: Kotlin's Reflection.getOrCreateKotlinClass under its R8 name cj.x_2.a.
package cj;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x_2 {
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
