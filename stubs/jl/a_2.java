// Adapter: Koin 3.1's org.koin.core.registry.ScopeRegistry under its R8 name jl.a_2 (f = root scope qualifier).
package jl;

import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    public static final il.b_2 f = new il.b_2(ScopeRegistry.Companion.getRootScopeQualifier());
}
