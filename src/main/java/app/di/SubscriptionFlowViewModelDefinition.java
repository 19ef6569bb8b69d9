/*
 * Creates a SubscriptionFlowViewModel for Koin from five beans, all looked up by class in the
 * given scope: ImageRepository, SubscriptionRepository, BitmapHandler, Context and AppPreferences.
 * FeatureModuleDefinition registers it with factory kind, so the lookups run again on every
 * request.
 */
package app.di;

import android.content.Context;

import background.removal.BitmapHandler;
import background.removal.ImageRepository;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

import subscriptionflow.SubscriptionFlowViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SubscriptionFlowViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Single stateless instance given to the BeanDefinition in FeatureModuleDefinition.
     */
    public static final SubscriptionFlowViewModelDefinition INSTANCE = new SubscriptionFlowViewModelDefinition();

    public SubscriptionFlowViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or holder throws NullPointerException before the lookups. A lookup that
        // finds no definition throws from scope.get, so the view model is never built with a
        // missing argument.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Unlike SubscriptionViewModelDefinition, the Context is looked up by Context.class rather
        // than taken from androidContext(scope). Keep the argument order matching the constructor.
        return new SubscriptionFlowViewModel(
                (ImageRepository) scope.get(Reflection.getOrCreateKotlinClass(ImageRepository.class), null, null),
                (SubscriptionRepository) scope.get(
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
