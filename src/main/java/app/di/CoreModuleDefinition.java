package app.di;

/**
 * Registers the core beans: three of factory kind, then the nl.b0_2 bean and the ng.c_2 clock as
 * singletons.
 */
public final class CoreModuleDefinition extends cj.k_2 implements bj.l_2 {
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    public CoreModuleDefinition() {
        super(1);
    }

    @Override
    public Object b(Object receiver) {
        gl.a_2 module = (gl.a_2) receiver;
        z.f_2.h(module, "$this$module");
        ParserDefinition parserDefinition = ParserDefinition.INSTANCE;
        il.b_2 rootQualifier = jl.a_2.f;
        cl.c_2 factoryKind = cl.c_2.Factory;
        qi.p secondaryTypes = qi.p.z_3;
        cl.a_2 parserBean = new cl.a_2<>(rootQualifier, cj.x_2.a(ag.i.class), null, parserDefinition, factoryKind,
                secondaryTypes);
        // Every bean here gets the same null name and root qualifier, so only the class sets the
        // keys apart.
        y4.a_2.c(parserBean, module, ab.s0_2.a(parserBean.b, null, rootQualifier), false);
        ApiClientDefinition apiClientDefinition = ApiClientDefinition.INSTANCE;
        cl.a_2 apiClientBean = new cl.a_2<>(rootQualifier, cj.x_2.a(ol.a_2.class), null, apiClientDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(apiClientBean, module, ab.s0_2.a(apiClientBean.b, null, rootQualifier), false);
        ServiceFactoryDefinition serviceFactoryDefinition = ServiceFactoryDefinition.INSTANCE;
        cl.a_2 serviceBean = new cl.a_2<>(rootQualifier, cj.x_2.a(mg.c_2.class), null, serviceFactoryDefinition,
                factoryKind, secondaryTypes);
        y4.a_2.c(serviceBean, module, ab.s0_2.a(serviceBean.b, null, rootQualifier), false);
        AppScopeDefinition appScopeDefinition = AppScopeDefinition.INSTANCE;
        cl.c_2 singletonKind = cl.c_2.Singleton;
        cl.a_2 appScopeBean = new cl.a_2<>(rootQualifier, cj.x_2.a(nl.b0_2.class), null, appScopeDefinition,
                singletonKind, secondaryTypes);
        // Singletons skip the y4.a_2.c helper. The key is built and registered by hand, and the
        // factory is also added to module.b when module.a is set. Any new singleton needs both
        // steps.
        String appScopeKey = ab.s0_2.a(appScopeBean.b, null, rootQualifier);
        el.d_2 appScopeFactory = new el.d_2<>(appScopeBean);
        module.a(appScopeKey, appScopeFactory, false);
        if (module.a) {
            module.b.add(appScopeFactory);
        }
        KronosClockDefinition kronosClockDefinition = KronosClockDefinition.INSTANCE;
        cl.a_2 clockBean = new cl.a_2<>(rootQualifier, cj.x_2.a(ng.c_2.class), null, kronosClockDefinition,
                singletonKind, secondaryTypes);
        String clockKey = ab.s0_2.a(clockBean.b, null, rootQualifier);
        el.d_2 clockFactory = new el.d_2<>(clockBean);
        module.a(clockKey, clockFactory, false);
        if (module.a) {
            module.b.add(clockFactory);
        }
        return pi.l_2.a;
    }
}
