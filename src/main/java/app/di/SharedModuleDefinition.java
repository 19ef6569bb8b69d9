/*
 * Hands Koin the existing SharedService.INSTANCE on each call instead of constructing anything.
 * The body matches SharedModuleAccessDefinition, so both resolve to one object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SharedModuleDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final SharedModuleDefinition INSTANCE = new SharedModuleDefinition();

    public SharedModuleDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // Null arguments still throw here, even though neither is used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return SharedService.INSTANCE;
    }
}
