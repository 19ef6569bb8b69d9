package app.di;

public final class SharedModuleDefinition extends cj.k_2 implements bj.p {
    public static final SharedModuleDefinition INSTANCE = new SharedModuleDefinition();

    public SharedModuleDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$single");
        z.f_2.h(parametersHolder, "it");
        // Returns the same static SharedService.INSTANCE on every call, never a new object.
        return SharedService.INSTANCE;
    }
}
