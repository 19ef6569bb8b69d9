/*
 * Returns the static FeatureConfig.FeatureFlags value from a Koin definition on every call.
 * Nothing is created, so all resolutions share that one value.
 */
package app.di;

import background.removal.FeatureConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SharedServiceAccessDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final SharedServiceAccessDefinition INSTANCE = new SharedServiceAccessDefinition();

    public SharedServiceAccessDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both arguments are checked for null even though neither is read.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return FeatureConfig.FeatureFlags;
    }
}
