/*
 * Creates a ComposeViewModel for Koin each time the definition runs, pulling four beans out of the
 * given scope by class. FeatureModuleDefinition registers it under ComposeViewModel with factory
 * kind, so every request gets a fresh view model.
 */
package app.di;

import android.content.Context;

import background.removal.BitmapHandler;

import compose.ComposeViewModel;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ComposeViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Shared instance handed to the BeanDefinition. The function holds no fields, so one object
     * serves every resolution.
     */
    public static final ComposeViewModelDefinition INSTANCE = new ComposeViewModelDefinition();

    public ComposeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both arguments are required. A null scope or holder throws NullPointerException before
        // any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Same four dependencies as SubscriptionViewModel, except that the Context is looked up by
        // Context.class instead of taken from androidContext(scope).
        return new ComposeViewModel(
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
