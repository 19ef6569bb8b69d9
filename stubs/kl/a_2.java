// Adapter: Koin 3.1's org.koin.core.scope.Scope under its R8 name kl.a_2 (a = get).
package kl;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

public final class a_2 {
    public final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }

    public Object a(KClass type, il.b_2 qualifier, Function0 parameters) {
        return scope.get(type, qualifier == null ? null : qualifier.qualifier, parameters);
    }
}
