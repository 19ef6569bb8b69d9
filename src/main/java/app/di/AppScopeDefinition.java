package app.di;

public final class AppScopeDefinition extends cj.k_2 implements bj.p {
    public static final AppScopeDefinition INSTANCE = new AppScopeDefinition();

    public AppScopeDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$single");
        z.f_2.h(parametersHolder, "it");
        return new nl.b0_2();
    }
}
