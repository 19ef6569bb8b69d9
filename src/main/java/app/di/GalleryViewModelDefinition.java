/*
 * Supplies Koin with GalleryViewModel instances: each invoke builds a new one and uses neither the
 * scope nor the parameters it is given.
 */
package app.di;

import gallery.GalleryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GalleryViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final GalleryViewModelDefinition INSTANCE = new GalleryViewModelDefinition();

    public GalleryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // The string names the lambda receiver reported in the exception when the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GalleryViewModel();
    }
}
