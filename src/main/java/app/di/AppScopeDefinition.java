/*
 * A Koin definition function whose invoke checks that its scope and parameter holder are non-null,
 * then ignores them and returns a new nl.b0_2; INSTANCE is the one copy modules share.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppScopeDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final AppScopeDefinition INSTANCE = new AppScopeDefinition();

    public AppScopeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new nl.b0_2();
    }
}
