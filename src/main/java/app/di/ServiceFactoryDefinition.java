/*
 * A Koin definition function that returns a new mg.c_2 on every invoke, reading neither the scope
 * nor its parameters; INSTANCE is the one shared copy.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactoryDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final ServiceFactoryDefinition INSTANCE = new ServiceFactoryDefinition();

    public ServiceFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // Kotlin's check throws if Koin passes a null scope.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new mg.c_2();
    }
}
