// Adapter: Koin 3.1's org.koin.core.instance.SingleInstanceFactory under its R8 name el.d_2.
package el;

import org.koin.core.instance.SingleInstanceFactory;

public final class d_2<T> {
    public final SingleInstanceFactory<T> factory;

    public d_2(cl.a_2<T> beanDefinition) {
        factory = new SingleInstanceFactory<>(beanDefinition.definition);
    }
}
