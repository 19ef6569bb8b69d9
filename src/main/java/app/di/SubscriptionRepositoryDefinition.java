/*
 * Builds a SubscriptionRepository for Koin from Context, FeatureConfig and AppPreferences resolved
 * from the scope. The Subscription, SubscriptionFlow, Paywall, Compose, Review and Export view
 * model definitions all look SubscriptionRepository up by class.
 */
package app.di;

import android.content.Context;

import background.removal.FeatureConfig;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SubscriptionRepositoryDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final SubscriptionRepositoryDefinition INSTANCE = new SubscriptionRepositoryDefinition();

    public SubscriptionRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Nulls fail here, before the three lookups. A missing bean makes scope.get throw, and no
        // repository is returned.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context, FeatureConfig and AppPreferences must all be resolvable by class. All three are
        // looked up, and none is taken from androidContext or androidApplication.
        return new SubscriptionRepository(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (FeatureConfig) scope.get(Reflection.getOrCreateKotlinClass(FeatureConfig.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
