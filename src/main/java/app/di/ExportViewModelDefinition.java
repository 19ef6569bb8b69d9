/*
 * Creates an ExportViewModel for Koin from three scope lookups plus the Android application.
 * FeatureModuleDefinition registers it with factory kind, so each request builds a new one.
 */
package app.di;

import ixvelio.app.remove.repository.SubscriptionRepository;

import background.removal.BitmapHandler;

import data.AppPreferences;

import export.ExportViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExportViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Single shared instance used as the definition function. It carries no state between calls.
     */
    public static final ExportViewModelDefinition INSTANCE = new ExportViewModelDefinition();

    public ExportViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or parameters holder throws NullPointerException before any bean is
        // resolved. The holder is never read afterwards, so request-time parameters don't reach
        // the view model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Same wiring as ReviewViewModelDefinition: androidApplication(scope) supplies the third argument,
        // between the repository and AppPreferences.
        return new ExportViewModel(
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                ModuleExtKt.androidApplication(scope),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
