/*
 * Holds the Koin module built from CoreModuleDefinition, with createdAtStart false.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class CoreModules {
    public static final Module module = ModuleKt.module(false, CoreModuleDefinition.INSTANCE);
}
