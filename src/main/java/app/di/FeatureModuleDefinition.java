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

/**
 * Registers seventeen ViewModels, all of factory kind under the root qualifier with no name.
 * Adding one takes a definition class plus a bean-and-register pair here.
 */
public final class FeatureModuleDefinition extends cj.k_2 implements bj.l_2 {
    public static final FeatureModuleDefinition INSTANCE = new FeatureModuleDefinition();

    public FeatureModuleDefinition() {
        super(1);
    }

    @Override
    public Object b(Object receiver) {
        gl.a_2 module = (gl.a_2) receiver;
        z.f_2.h(module, "$this$module");
        HomeViewModelDefinition homeDefinition = HomeViewModelDefinition.INSTANCE;
        // The qualifier, kind and secondary types are shared by every registration below. Change
        // one only if all the ViewModels should follow.
        il.b_2 rootQualifier = jl.a_2.f;
        cl.c_2 factoryKind = cl.c_2.Factory;
        qi.p secondaryTypes = qi.p.z_3;
        // The class given to each bean must be the one its definition returns: HomeViewModel pairs
        // with HomeViewModelDefinition, and so on down the list.
        cl.a_2 homeBean = new cl.a_2<>(rootQualifier, cj.x_2.a(HomeViewModel.class), null, homeDefinition,
                factoryKind, secondaryTypes);
        // Only the class varies between these key calls, since the name is always null and the
        // qualifier always the root one. Each ViewModel class should therefore appear once.
        y4.a_2.c(homeBean, module, ab.s0_2.a(homeBean.b, null, rootQualifier), false);
        EditorViewModelDefinition editorDefinition = EditorViewModelDefinition.INSTANCE;
        cl.a_2 editorBean = new cl.a_2<>(rootQualifier, cj.x_2.a(EditorViewModel.class), null, editorDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(editorBean, module, ab.s0_2.a(editorBean.b, null, rootQualifier), false);
        RetouchViewModelDefinition retouchDefinition = RetouchViewModelDefinition.INSTANCE;
        cl.a_2 retouchBean = new cl.a_2<>(rootQualifier, cj.x_2.a(RetouchViewModel.class), null, retouchDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(retouchBean, module, ab.s0_2.a(retouchBean.b, null, rootQualifier), false);
        // SubscriptionViewModelDefinition builds a SubscriptionViewModel, so this class literal
        // matches. A mismatch would store the bean under a type its definition does not produce.
        SubscriptionViewModelDefinition subscriptionDefinition = SubscriptionViewModelDefinition.INSTANCE;
        cl.a_2 subscriptionBean = new cl.a_2<>(rootQualifier, cj.x_2.a(SubscriptionViewModel.class), null,
                subscriptionDefinition, factoryKind, secondaryTypes);
        y4.a_2.c(subscriptionBean, module, ab.s0_2.a(subscriptionBean.b, null, rootQualifier), false);
        // A separate registration from SubscriptionViewModel with its own definition. The two
        // share dependency types, but each definition builds its own new ViewModel.
        SubscriptionFlowViewModelDefinition subscriptionFlowDefinition = SubscriptionFlowViewModelDefinition.INSTANCE;
        cl.a_2 subscriptionFlowBean = new cl.a_2<>(rootQualifier, cj.x_2.a(SubscriptionFlowViewModel.class), null,
                subscriptionFlowDefinition, factoryKind, secondaryTypes);
        y4.a_2.c(subscriptionFlowBean, module, ab.s0_2.a(subscriptionFlowBean.b, null, rootQualifier), false);
        // PaywallViewModel is the one ViewModel here whose definition also looks up an o4.c_2.
        PaywallViewModelDefinition paywallDefinition = PaywallViewModelDefinition.INSTANCE;
        cl.a_2 paywallBean = new cl.a_2<>(rootQualifier, cj.x_2.a(PaywallViewModel.class), null, paywallDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(paywallBean, module, ab.s0_2.a(paywallBean.b, null, rootQualifier), false);
        ComposeViewModelDefinition composeDefinition = ComposeViewModelDefinition.INSTANCE;
        cl.a_2 composeBean = new cl.a_2<>(rootQualifier, cj.x_2.a(ComposeViewModel.class), null, composeDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(composeBean, module, ab.s0_2.a(composeBean.b, null, rootQualifier), false);
        ReviewViewModelDefinition reviewDefinition = ReviewViewModelDefinition.INSTANCE;
        cl.a_2 reviewBean = new cl.a_2<>(rootQualifier, cj.x_2.a(ReviewViewModel.class), null, reviewDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(reviewBean, module, ab.s0_2.a(reviewBean.b, null, rootQualifier), false);
        ExportViewModelDefinition exportDefinition = ExportViewModelDefinition.INSTANCE;
        cl.a_2 exportBean = new cl.a_2<>(rootQualifier, cj.x_2.a(ExportViewModel.class), null, exportDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(exportBean, module, ab.s0_2.a(exportBean.b, null, rootQualifier), false);
        EnhanceViewModelDefinition enhanceDefinition = EnhanceViewModelDefinition.INSTANCE;
        cl.a_2 enhanceBean = new cl.a_2<>(rootQualifier, cj.x_2.a(EnhanceViewModel.class), null, enhanceDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(enhanceBean, module, ab.s0_2.a(enhanceBean.b, null, rootQualifier), false);
        CutoutViewModelDefinition cutoutDefinition = CutoutViewModelDefinition.INSTANCE;
        cl.a_2 cutoutBean = new cl.a_2<>(rootQualifier, cj.x_2.a(CutoutViewModel.class), null, cutoutDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(cutoutBean, module, ab.s0_2.a(cutoutBean.b, null, rootQualifier), false);
        HistoryViewModelDefinition historyDefinition = HistoryViewModelDefinition.INSTANCE;
        cl.a_2 historyBean = new cl.a_2<>(rootQualifier, cj.x_2.a(HistoryViewModel.class), null, historyDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(historyBean, module, ab.s0_2.a(historyBean.b, null, rootQualifier), false);
        SettingsViewModelDefinition settingsDefinition = SettingsViewModelDefinition.INSTANCE;
        cl.a_2 settingsBean = new cl.a_2<>(rootQualifier, cj.x_2.a(SettingsViewModel.class), null, settingsDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(settingsBean, module, ab.s0_2.a(settingsBean.b, null, rootQualifier), false);
        GalleryViewModelDefinition galleryDefinition = GalleryViewModelDefinition.INSTANCE;
        cl.a_2 galleryBean = new cl.a_2<>(rootQualifier, cj.x_2.a(GalleryViewModel.class), null, galleryDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(galleryBean, module, ab.s0_2.a(galleryBean.b, null, rootQualifier), false);
        OnboardingViewModelDefinition onboardingDefinition = OnboardingViewModelDefinition.INSTANCE;
        cl.a_2 onboardingBean = new cl.a_2<>(rootQualifier, cj.x_2.a(OnboardingViewModel.class), null,
                onboardingDefinition, factoryKind, secondaryTypes);
        y4.a_2.c(onboardingBean, module, ab.s0_2.a(onboardingBean.b, null, rootQualifier), false);
        ResultViewModelDefinition resultDefinition = ResultViewModelDefinition.INSTANCE;
        cl.a_2 resultBean = new cl.a_2<>(rootQualifier, cj.x_2.a(ResultViewModel.class), null, resultDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(resultBean, module, ab.s0_2.a(resultBean.b, null, rootQualifier), false);
        CropViewModelDefinition cropDefinition = CropViewModelDefinition.INSTANCE;
        cl.a_2 cropBean = new cl.a_2<>(rootQualifier, cj.x_2.a(CropImageViewModel.class), null, cropDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(cropBean, module, ab.s0_2.a(cropBean.b, null, rootQualifier), false);
        // Nothing here is of singleton kind, unlike CoreModuleDefinition, so nothing is added to
        // module.b.
        return pi.l_2.a;
    }
}
