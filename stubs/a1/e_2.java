// Adapter: the static holder R8 merged from Koin 3.1's ModuleKt.module$default (r) and androidx.lifecycle's
// ViewModelKt.getViewModelScope (q).
package a1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.core.module.Module;

public final class e_2 {
    public static gl.a_2 r(boolean createdAtStart, bj.l_2 declaration, int mask) {
        gl.a_2 module = new gl.a_2(new Module((mask & 1) != 0 ? false : createdAtStart));
        declaration.b(module);
        for (el.d_2 factory : module.b) {
            module.module.getEagerInstances().add(factory.factory);
        }
        return module;
    }

    public static Object q(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
