// Adapter: RxJava 2's RxJavaPlugins under its R8 name bi.a_2 (b = onAssembly(Maybe)).
package bi;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    public static <T> hh.h_2<T> b(hh.h_2<T> source) {
        return hh.h_2.a(RxJavaPlugins.onAssembly(source));
    }
}
