// Adapter: Koin 3.1's org.koin.core.module.Module under its R8 name gl.a_2 (a = createdAtStart, b = eager instances,
// a(...) = saveMapping); the real module is in field module.
package gl;

import java.util.HashSet;

import org.koin.core.module.Module;

public final class a_2 {
    public final Module module;
    public final boolean a;
    public final HashSet<el.d_2> b = new HashSet<>();

    public a_2(Module module) {
        this.module = module;
        this.a = module.getCreatedAtStart();
    }

    public void a(String key, el.d_2 factory, boolean allowOverride) {
        module.saveMapping(key, factory.factory, allowOverride);
    }
}
