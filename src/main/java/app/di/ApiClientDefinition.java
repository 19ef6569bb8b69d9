/*
 * A Koin definition function that, on each invoke with a scope and a parameter holder, returns a
 * new ol.a_2 without reading either argument; INSTANCE is the shared copy to pass wherever a
 * definition is wanted.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApiClientDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ol.a_2();
    }
}
