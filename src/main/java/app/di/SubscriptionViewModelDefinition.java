package app.di;

import background.removal.BitmapHandler;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

import subscription.SubscriptionViewModel;

/**
 * Holds no state, so the one INSTANCE can serve every creation of a SubscriptionViewModel.
 */
public final class SubscriptionViewModelDefinition extends cj.k_2 implements bj.p {
    public static final SubscriptionViewModelDefinition INSTANCE = new SubscriptionViewModelDefinition();

    public SubscriptionViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        // Arguments are positional: the context from gh.c_2.c(scope) goes third, between the
        // repository and AppPreferences, matching the constructor.
        return new SubscriptionViewModel((BitmapHandler) scope.a(cj.x_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(cj.x_2.a(SubscriptionRepository.class), null, null), gh.c_2.c(scope),
                (AppPreferences) scope.a(cj.x_2.a(AppPreferences.class), null, null));
    }
}
