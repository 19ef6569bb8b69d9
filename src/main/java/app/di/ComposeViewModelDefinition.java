package app.di;

import android.content.Context;

import background.removal.BitmapHandler;

import compose.ComposeViewModel;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

public final class ComposeViewModelDefinition extends cj.k_2 implements bj.p {
    public static final ComposeViewModelDefinition INSTANCE = new ComposeViewModelDefinition();

    public ComposeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        // Same four dependencies as SubscriptionViewModel, except that the Context is looked up by
        // Context.class instead of taken from gh.c_2.c(scope).
        return new ComposeViewModel((BitmapHandler) scope.a(cj.x_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(cj.x_2.a(SubscriptionRepository.class), null, null),
                (Context) scope.a(cj.x_2.a(Context.class), null, null),
                (AppPreferences) scope.a(cj.x_2.a(AppPreferences.class), null, null));
    }
}
