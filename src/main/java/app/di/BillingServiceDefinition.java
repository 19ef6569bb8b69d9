/*
 * Supplies a BackgroundRepository to Koin. invoke takes the resolving Scope and its parameters,
 * rejects null for either, and builds a new repository from the scope's Android context and its
 * BitmapHandler bean. The parameters holder is checked but never read.
 */
package app.di;

import background.removal.BackgroundRepository;
import background.removal.BitmapHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BillingServiceDefinition extends Lambda<Object>
        implements Function2<Scope, ParametersHolder, Object> {
    public static final BillingServiceDefinition INSTANCE = new BillingServiceDefinition();

    public BillingServiceDefinition() {
        // Arity 2 matches the two arguments of invoke, the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds a BackgroundRepository. The context comes from androidContext(scope) and the
        // BitmapHandler from a lookup by class.
        return new BackgroundRepository(ModuleExtKt.androidContext(scope),
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null));
    }
}
