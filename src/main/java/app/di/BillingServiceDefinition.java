package app.di;

import background.removal.BackgroundRepository;
import background.removal.BitmapHandler;

public final class BillingServiceDefinition extends cj.k_2 implements bj.p {
    public static final BillingServiceDefinition INSTANCE = new BillingServiceDefinition();

    public BillingServiceDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$single");
        z.f_2.h(parametersHolder, "it");
        // Builds a BackgroundRepository. The context comes from gh.c_2.c(scope) and the
        // BitmapHandler from a lookup by class.
        return new BackgroundRepository(gh.c_2.c(scope),
                (BitmapHandler) scope.a(cj.x_2.a(BitmapHandler.class), null, null));
    }
}
