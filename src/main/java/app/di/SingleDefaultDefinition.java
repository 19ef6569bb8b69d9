package app.di;

import background.removal.BitmapHandler;

public final class SingleDefaultDefinition extends cj.k_2 implements bj.p {
    public static final SingleDefaultDefinition INSTANCE = new SingleDefaultDefinition();

    public SingleDefaultDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$single");
        z.f_2.h(parametersHolder, "it");
        // Takes no dependencies. Every call creates a new BitmapHandler, so any sharing depends on
        // how this definition is registered.
        return new BitmapHandler();
    }
}
