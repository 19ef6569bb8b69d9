/*
 * Creates a ReviewViewModel for Koin from BitmapHandler, SubscriptionRepository and AppPreferences
 * looked up by class, plus the Application from androidApplication(scope). FeatureModuleDefinition
 * registers it with factory kind, so each request gets a new instance.
 */
package app.di;

import background.removal.BitmapHandler;

import data.AppPreferences;

import review.ReviewViewModel;

import ixvelio.app.remove.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReviewViewModelDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    /**
     * One stateless instance serves as the definition function for every resolution.
     */
    public static final ReviewViewModelDefinition INSTANCE = new ReviewViewModelDefinition();

    public ReviewViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or holder fails here with NullPointerException. The holder is not read
        // afterwards, so no runtime parameters reach the view model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The third argument comes from androidApplication(scope), not androidContext as in
        // SubscriptionViewModelDefinition. These are different calls, so don't swap them.
        return new ReviewViewModel(
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                ModuleExtKt.androidApplication(scope),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
