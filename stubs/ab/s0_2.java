// Adapter: Koin 3.1's BeanDefinitionKt.indexKey, which R8 merged into the class ab.s0_2.
package ab;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;

public final class s0_2 {
    public static String a(KClass type, il.b_2 qualifier, il.b_2 scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier == null ? null : qualifier.qualifier, scopeQualifier.qualifier);
    }
}
