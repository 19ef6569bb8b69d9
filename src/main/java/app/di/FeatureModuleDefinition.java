/*
 * Registers the screen view models in a Koin module: seventeen definition functions, each paired
 * with the class it is looked up by, all in the root scope with factory kind. Every registration
 * repeats three steps. It builds a BeanDefinition, derives its index key from the primary type and
 * root scope qualifier, and saves a FactoryInstanceFactory under that key with override off. As a
 * result, each get runs the definition and returns a new view model. FeatureModules applies this
 * with createdAtStart false.
 */
package app.di;

import compose.ComposeViewModel;

import vm.CropImageViewModel;

import cutout.CutoutViewModel;

import editing.EditorViewModel;

import enhance.EnhanceViewModel;

import export.ExportViewModel;

import gallery.GalleryViewModel;

import history.HistoryViewModel;

import home.HomeViewModel;

import onboarding.OnboardingViewModel;

import paywall.PaywallViewModel;

import result.ResultViewModel;

import retouch.RetouchViewModel;

import review.ReviewViewModel;

import settings.SettingsViewModel;

import subscription.SubscriptionViewModel;

import subscriptionflow.SubscriptionFlowViewModel;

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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class FeatureModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Shared instance passed to ModuleKt.module by FeatureModules.
     */
    public static final FeatureModuleDefinition INSTANCE = new FeatureModuleDefinition();

    public FeatureModuleDefinition() {
        // Arity 1, because the function takes only the Module it fills.
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // A null module throws NullPointerException here, before any registration runs.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HomeViewModelDefinition homeDefinition = HomeViewModelDefinition.INSTANCE;
        // Root scope qualifier, so each view model is resolvable from the global scope. The same
        // value goes into both the BeanDefinition and its key, and they must match for the lookup
        // to find the factory.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind for all seventeen. A FactoryInstanceFactory keeps no instance, so a view
        // model is never shared between two requests through these mappings.
        Kind factoryKind = Kind.Factory;
        // No secondary types, so each view model is found only by its exact class, not by a
        // supertype or interface.
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition homeBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeDefinition,
                factoryKind, secondaryTypes);
        // The key comes from the class, a null qualifier and the root scope qualifier. With no
        // qualifier, a second definition for the same class gets the same key, and override false
        // turns that into an error.
        module.saveMapping(BeanDefinitionKt.indexKey(homeBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(homeBean), false);
        // Each block below repeats this pattern. Adding a view model takes a definition function,
        // a BeanDefinition naming its class, and a saveMapping under that class's key.
        EditorViewModelDefinition editorDefinition = EditorViewModelDefinition.INSTANCE;
        BeanDefinition editorBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, editorDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(editorBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(editorBean), false);
        RetouchViewModelDefinition retouchDefinition = RetouchViewModelDefinition.INSTANCE;
        BeanDefinition retouchBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(RetouchViewModel.class), null, retouchDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(retouchBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(retouchBean), false);
        // SubscriptionViewModelDefinition needs BitmapHandler, SubscriptionRepository and
        // AppPreferences resolvable by class, plus the Android context. Any gap fails when the
        // view model is first requested.
        SubscriptionViewModelDefinition subscriptionDefinition = SubscriptionViewModelDefinition.INSTANCE;
        BeanDefinition subscriptionBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null,
                subscriptionDefinition, factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(subscriptionBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(subscriptionBean), false);
        // SubscriptionFlowViewModelDefinition also resolves ImageRepository and Context by class,
        // so both must be reachable from the root scope before this view model is requested.
        SubscriptionFlowViewModelDefinition subscriptionFlowDefinition = SubscriptionFlowViewModelDefinition.INSTANCE;
        BeanDefinition subscriptionFlowBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(SubscriptionFlowViewModel.class), null,
                subscriptionFlowDefinition, factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(subscriptionFlowBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(subscriptionFlowBean), false);
        // PaywallViewModelDefinition pulls five beans, including o4.c_2. Its lookups run inside
        // the definition, so a missing bean fails at request time, not while this method saves the
        // mapping.
        PaywallViewModelDefinition paywallDefinition = PaywallViewModelDefinition.INSTANCE;
        BeanDefinition paywallBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(PaywallViewModel.class), null, paywallDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(paywallBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(paywallBean), false);
        // Because the kind is factory, the four lookups in ComposeViewModelDefinition run again on
        // every request for a ComposeViewModel.
        ComposeViewModelDefinition composeDefinition = ComposeViewModelDefinition.INSTANCE;
        BeanDefinition composeBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(ComposeViewModel.class), null, composeDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(composeBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(composeBean), false);
        // ReviewViewModelDefinition passes androidApplication(scope) as the third argument, which
        // resolves an Application rather than a plain Context.
        ReviewViewModelDefinition reviewDefinition = ReviewViewModelDefinition.INSTANCE;
        BeanDefinition reviewBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(ReviewViewModel.class), null, reviewDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(reviewBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(reviewBean), false);
        // Export's key differs from Review's because keys come from the registered class, even
        // though both definitions resolve the same beans.
        ExportViewModelDefinition exportDefinition = ExportViewModelDefinition.INSTANCE;
        BeanDefinition exportBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(ExportViewModel.class), null, exportDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(exportBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(exportBean), false);
        // The definitions from here on resolve their dependencies in their own invoke methods.
        // This method only records which class each one answers for.
        EnhanceViewModelDefinition enhanceDefinition = EnhanceViewModelDefinition.INSTANCE;
        BeanDefinition enhanceBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(EnhanceViewModel.class), null, enhanceDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(enhanceBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(enhanceBean), false);
        CutoutViewModelDefinition cutoutDefinition = CutoutViewModelDefinition.INSTANCE;
        BeanDefinition cutoutBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(CutoutViewModel.class), null, cutoutDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(cutoutBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(cutoutBean), false);
        // The order of the saveMapping calls does not affect lookup, since each class has its own
        // key. Order matters only if two blocks name the same class, where the later call is the
        // one refused.
        HistoryViewModelDefinition historyDefinition = HistoryViewModelDefinition.INSTANCE;
        BeanDefinition historyBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, historyDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(historyBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(historyBean), false);
        SettingsViewModelDefinition settingsDefinition = SettingsViewModelDefinition.INSTANCE;
        BeanDefinition settingsBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(settingsBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(settingsBean), false);
        GalleryViewModelDefinition galleryDefinition = GalleryViewModelDefinition.INSTANCE;
        BeanDefinition galleryBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, galleryDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(galleryBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(galleryBean), false);
        OnboardingViewModelDefinition onboardingDefinition = OnboardingViewModelDefinition.INSTANCE;
        BeanDefinition onboardingBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null,
                onboardingDefinition, factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(onboardingBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(onboardingBean), false);
        ResultViewModelDefinition resultDefinition = ResultViewModelDefinition.INSTANCE;
        BeanDefinition resultBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(ResultViewModel.class), null, resultDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(resultBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(resultBean), false);
        // The crop definition is registered under CropImageViewModel, so callers must ask for that
        // class. The key follows the registered class, not the definition's name.
        CropViewModelDefinition cropDefinition = CropViewModelDefinition.INSTANCE;
        BeanDefinition cropBean = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(CropImageViewModel.class), null, cropDefinition,
                factoryKind, secondaryTypes);
        module.saveMapping(BeanDefinitionKt.indexKey(cropBean.getPrimaryType(), null, rootQualifier),
                new FactoryInstanceFactory<>(cropBean), false);
        // Nothing here is of singleton kind, unlike CoreModuleDefinition, so nothing is added to
        // the eager instances.
        return Unit.INSTANCE;
    }
}
