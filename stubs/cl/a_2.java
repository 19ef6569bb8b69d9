// Adapter: Koin 3.1's org.koin.core.definition.BeanDefinition under its R8 name cl.a_2 (b = primary type). The
// definition gets the scope and parameters as the adapters kl.a_2 and hl.a_2.
package cl;

import java.util.List;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;

public final class a_2<T> {
    public final KClass b;
    public final BeanDefinition<T> definition;

    public a_2(il.b_2 scopeQualifier, KClass primaryType, il.b_2 qualifier, bj.p definition, c_2 kind,
            List secondaryTypes) {
        this.b = primaryType;
        this.definition = new BeanDefinition<T>(scopeQualifier.qualifier, primaryType,
                qualifier == null ? null : qualifier.qualifier,
                (scope, parameters) -> (T) definition.m(new kl.a_2(scope), new hl.a_2(parameters)), kind.kind,
                secondaryTypes);
    }
}
