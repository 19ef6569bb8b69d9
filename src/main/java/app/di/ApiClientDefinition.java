package app.di;

public final class ApiClientDefinition extends cj.k_2 implements bj.p {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$factory");
        z.f_2.h(parametersHolder, "it");
        return new ol.a_2();
    }
}
