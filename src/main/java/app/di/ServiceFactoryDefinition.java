package app.di;

public final class ServiceFactoryDefinition extends cj.k_2 implements bj.p {
    public static final ServiceFactoryDefinition INSTANCE = new ServiceFactoryDefinition();

    public ServiceFactoryDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$factory");
        z.f_2.h(parametersHolder, "it");
        return new mg.c_2();
    }
}
