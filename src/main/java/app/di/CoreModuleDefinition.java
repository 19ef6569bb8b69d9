/*
 * Fills a Koin module with bean definitions, all in the root scope and keyed by their class alone.
 * Each registration wraps a definition function in a BeanDefinition and derives the index key from
 * the primary type, a null qualifier and the root scope qualifier. It then saves the instance
 * factory under that key with override disabled. Factory kind builds a new object on each request,
 * while singleton kind keeps the first object built. CoreModules applies this with createdAtStart
 * false.
 */
package app.di;

import com.lyft.kronos.KronosClock;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers the core beans: three of factory kind, then the nl.b0_2 bean and the Kronos clock as
 * singletons.
 */
public final class CoreModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    public CoreModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // The module is the lambda's receiver. A null module fails here, before any mapping is
        // saved, so the module is left untouched.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ParserDefinition parserDefinition = ParserDefinition.INSTANCE;
        // Every bean here sits in the root scope. The same qualifier goes into both the
        // BeanDefinition and its key, and the two must agree for a lookup to reach the factory.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // One empty list is shared as the secondary types. No bean is bound to extra types, so
        // each is found only by its exact registered class.
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition parserBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(ag.i.class), null, parserDefinition, factoryKind,
                secondaryTypes);
        // Passing false as the override flag makes a second mapping under an existing key an error
        // instead of a replacement. Because there is no qualifier, two definitions for one class
        // would collide.
        module.saveMapping(BeanDefinitionKt.indexKey(parserBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(parserBean), false);
        ApiClientDefinition apiClientDefinition = ApiClientDefinition.INSTANCE;
        BeanDefinition apiClientBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(ol.a_2.class), null, apiClientDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(apiClientBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(apiClientBean), false);
        ServiceFactoryDefinition serviceFactoryDefinition = ServiceFactoryDefinition.INSTANCE;
        BeanDefinition serviceBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(mg.c_2.class), null, serviceFactoryDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(serviceBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(serviceBean), false);
        AppScopeDefinition appScopeDefinition = AppScopeDefinition.INSTANCE;
        Kind singletonKind = Kind.Singleton;
        BeanDefinition appScopeBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(nl.b0_2.class), null, appScopeDefinition,
                singletonKind, secondaryTypes);
        // Singletons get a SingleInstanceFactory in place of a FactoryInstanceFactory. The key is
        // built and registered by hand, and the factory is also added to the eager instances when
        // the module is created at start. Any new singleton needs both steps.
        String appScopeKey = BeanDefinitionKt.indexKey(appScopeBean.getPrimaryType(), null, rootQualifier);
        SingleInstanceFactory appScopeFactory = new SingleInstanceFactory<>(appScopeBean);
        module.saveMapping(appScopeKey, appScopeFactory, false);
        // Under CoreModules, which passes false for createdAtStart, this branch is skipped and the
        // bean is built lazily on its first lookup.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(appScopeFactory);
        }
        KronosClockDefinition kronosClockDefinition = KronosClockDefinition.INSTANCE;
        BeanDefinition clockBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(KronosClock.class), null, kronosClockDefinition,
                singletonKind, secondaryTypes);
        String clockKey = BeanDefinitionKt.indexKey(clockBean.getPrimaryType(), null, rootQualifier);
        SingleInstanceFactory clockFactory = new SingleInstanceFactory<>(clockBean);
        module.saveMapping(clockKey, clockFactory, false);
        // Same eager check as above. Unless the module is created at start, the clock and the NTP
        // objects behind it are only constructed when first requested.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(clockFactory);
        }
        return Unit.INSTANCE;
    }
}
