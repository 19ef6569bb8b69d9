/*
 * Holds the Koin module built by FeatureModuleDefinition, with createdAtStart false.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class FeatureModules {
    public static final Module module = ModuleKt.module(false, FeatureModuleDefinition.INSTANCE);
}
