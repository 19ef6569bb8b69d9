package app.di;

import background.removal.FeatureConfig;

public final class SharedServiceAccessDefinition extends cj.k_2 implements bj.p {
    public static final SharedServiceAccessDefinition INSTANCE = new SharedServiceAccessDefinition();

    public SharedServiceAccessDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$single");
        z.f_2.h(parametersHolder, "it");
        // Hands out the static FeatureConfig.FeatureFlags object on every call instead of creating
        // a FeatureConfig.
        return FeatureConfig.FeatureFlags;
    }
}
