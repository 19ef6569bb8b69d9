package app.di;

import ixvelio.app.remove.repository.SubscriptionRepository;

import background.removal.BitmapHandler;

import data.AppPreferences;

import export.ExportViewModel;

public final class ExportViewModelDefinition extends cj.k_2 implements bj.p {
    public static final ExportViewModelDefinition INSTANCE = new ExportViewModelDefinition();

    public ExportViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        // Same wiring as ReviewViewModelDefinition: gh.c_2.d(scope) supplies the third argument,
        // between the repository and AppPreferences.
        return new ExportViewModel((BitmapHandler) scope.a(cj.x_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(cj.x_2.a(SubscriptionRepository.class), null, null), gh.c_2.d(scope),
                (AppPreferences) scope.a(cj.x_2.a(AppPreferences.class), null, null));
    }
}
