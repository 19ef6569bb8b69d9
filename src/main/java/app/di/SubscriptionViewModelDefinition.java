/*
 * Creates a SubscriptionViewModel for Koin, taking BitmapHandler, SubscriptionRepository and
 * AppPreferences from scope lookups by class and the context from androidContext(scope).
 * FeatureModuleDefinition registers it with factory kind, so every request builds a new view model
 * with fresh lookups.
 */
package app.di;

import background.removal.BitmapHandler;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

import subscription.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SubscriptionViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Shared instance used as the definition function. It keeps no state.
     */
    public static final SubscriptionViewModelDefinition INSTANCE = new SubscriptionViewModelDefinition();

    public SubscriptionViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null scope or holder throws NullPointerException here. The holder is not read, so
        // parameters passed at request time are ignored.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are positional: the context from androidContext(scope) goes third, between the
        // repository and AppPreferences, matching the constructor.
        return new SubscriptionViewModel(
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                ModuleExtKt.androidContext(scope),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
