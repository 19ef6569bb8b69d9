/*
 * A Koin view model definition: each invoke builds a CropImageViewModel around the
 * BackgroundRepository resolved from the given scope.
 */
package app.di;

import background.removal.BackgroundRepository;

import vm.CropImageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CropViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final CropViewModelDefinition INSTANCE = new CropViewModelDefinition();

    public CropViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A null qualifier and null parameters resolve the unqualified BackgroundRepository, which
        // appModule registers as a single, so every CropImageViewModel gets the same repository;
        // Koin throws if none is registered.
        return new CropImageViewModel(
                (BackgroundRepository) scope.get(
                        Reflection.getOrCreateKotlinClass(BackgroundRepository.class), null, null));
    }
}
