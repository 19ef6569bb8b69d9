/*
 * Builds a PaywallViewModel for Koin from five beans, each resolved from the scope by class and
 * cast to the constructor's parameter type. FeatureModuleDefinition registers it with factory
 * kind, so every request runs these lookups afresh.
 */
package app.di;

import android.content.Context;

import background.removal.BitmapHandler;

import data.AppPreferences;

import paywall.PaywallViewModel;

import ixvelio.app.remove.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaywallViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final PaywallViewModelDefinition INSTANCE = new PaywallViewModelDefinition();

    public PaywallViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or holder throws NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are positional: BitmapHandler, SubscriptionRepository, Context,
        // AppPreferences, then o4.c_2. Each get throws if its class has no definition reachable
        // from the scope, so no view model is built.
        return new PaywallViewModel(
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (o4.c_2) scope.get(Reflection.getOrCreateKotlinClass(o4.c_2.class), null, null));
    }
}
