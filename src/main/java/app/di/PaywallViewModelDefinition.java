package app.di;

import android.content.Context;

import background.removal.BitmapHandler;

import data.AppPreferences;

import paywall.PaywallViewModel;

import ixvelio.app.remove.repository.SubscriptionRepository;

/**
 * The only ViewModel definition here that also takes an o4.c_2.
 */
public final class PaywallViewModelDefinition extends cj.k_2 implements bj.p {
    public static final PaywallViewModelDefinition INSTANCE = new PaywallViewModelDefinition();

    public PaywallViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        // Five positional arguments with the o4.c_2 last. Each cast throws ClassCastException at
        // creation if a lookup returns another type.
        return new PaywallViewModel((BitmapHandler) scope.a(cj.x_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(cj.x_2.a(SubscriptionRepository.class), null, null),
                (Context) scope.a(cj.x_2.a(Context.class), null, null),
                (AppPreferences) scope.a(cj.x_2.a(AppPreferences.class), null, null),
                (o4.c_2) scope.a(cj.x_2.a(o4.c_2.class), null, null));
    }
}
