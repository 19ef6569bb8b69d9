package app.di;

import android.content.Context;

import background.removal.BitmapHandler;
import background.removal.ImageRepository;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

import subscriptionflow.SubscriptionFlowViewModel;

/**
 * Builds a new SubscriptionFlowViewModel from five looked-up dependencies; INSTANCE holds no
 * state.
 */
public final class SubscriptionFlowViewModelDefinition extends cj.k_2 implements bj.p {
    public static final SubscriptionFlowViewModelDefinition INSTANCE = new SubscriptionFlowViewModelDefinition();

    public SubscriptionFlowViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        // Unlike SubscriptionViewModelDefinition, the Context is looked up by Context.class rather
        // than taken from gh.c_2.c(scope). Keep the argument order matching the constructor.
        return new SubscriptionFlowViewModel((ImageRepository) scope.a(cj.x_2.a(ImageRepository.class), null, null),
                (SubscriptionRepository) scope.a(cj.x_2.a(SubscriptionRepository.class), null, null),
                (BitmapHandler) scope.a(cj.x_2.a(BitmapHandler.class), null, null),
                (Context) scope.a(cj.x_2.a(Context.class), null, null),
                (AppPreferences) scope.a(cj.x_2.a(AppPreferences.class), null, null));
    }
}
