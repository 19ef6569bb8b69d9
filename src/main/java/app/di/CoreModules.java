package app.di;

public final class CoreModules {
    /**
     * Built once, when CoreModules is first loaded, from CoreModuleDefinition.
     */
    public static final gl.a_2 module = a1.e_2.r(false, CoreModuleDefinition.INSTANCE, 1);
}
