package app.di;

import background.removal.BitmapHandler;

import data.AppPreferences;

import review.ReviewViewModel;

import ixvelio.app.remove.repository.SubscriptionRepository;

public final class ReviewViewModelDefinition extends cj.k_2 implements bj.p {
    public static final ReviewViewModelDefinition INSTANCE = new ReviewViewModelDefinition();

    public ReviewViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        // The third argument comes from gh.c_2.d(scope), not gh.c_2.c as in
        // SubscriptionViewModelDefinition. These are different calls, so don't swap them.
        return new ReviewViewModel((BitmapHandler) scope.a(cj.x_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(cj.x_2.a(SubscriptionRepository.class), null, null), gh.c_2.d(scope),
                (AppPreferences) scope.a(cj.x_2.a(AppPreferences.class), null, null));
    }
}
