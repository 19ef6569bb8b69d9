package app.di;

import android.content.Context;

import background.removal.FeatureConfig;

import data.AppPreferences;

import ixvelio.app.remove.repository.SubscriptionRepository;

public final class SubscriptionRepositoryDefinition extends cj.k_2 implements bj.p {
    public static final SubscriptionRepositoryDefinition INSTANCE = new SubscriptionRepositoryDefinition();

    public SubscriptionRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$single");
        z.f_2.h(parametersHolder, "it");
        // Context, FeatureConfig and AppPreferences must all be resolvable by class. All three are
        // looked up, and none is taken from the gh.c_2 helpers.
        return new SubscriptionRepository((Context) scope.a(cj.x_2.a(Context.class), null, null),
                (FeatureConfig) scope.a(cj.x_2.a(FeatureConfig.class), null, null),
                (AppPreferences) scope.a(cj.x_2.a(AppPreferences.class), null, null));
    }
}
