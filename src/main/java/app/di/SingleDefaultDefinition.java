/*
 * Builds a new BitmapHandler with no dependencies each time it runs. Several definitions here
 * resolve BitmapHandler by class, and if this function is bound to that class, its registered kind
 * decides whether they share one handler.
 */
package app.di;

import background.removal.BitmapHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDefaultDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final SingleDefaultDefinition INSTANCE = new SingleDefaultDefinition();

    public SingleDefaultDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new BitmapHandler();
    }
}
