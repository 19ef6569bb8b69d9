package app.di;

public final class FeatureModules {
    /**
     * Built once at class load from FeatureModuleDefinition's seventeen ViewModel registrations.
     */
    public static final gl.a_2 module = a1.e_2.r(false, FeatureModuleDefinition.INSTANCE, 1);
}
