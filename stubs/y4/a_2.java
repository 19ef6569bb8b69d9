// Adapter: the body of Koin 3.1's Module.factory{} that R8 outlined into y4.a_2.c: maps the key to a
// FactoryInstanceFactory of the definition.
package y4;

import kotlin.Pair;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class a_2 {
    public static Pair c(cl.a_2 beanDefinition, gl.a_2 module, String key, boolean allowOverride) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition.definition);
        module.module.saveMapping(key, factory, allowOverride);
        return new Pair<Module, FactoryInstanceFactory>(module.module, factory);
    }
}
