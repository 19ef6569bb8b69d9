// Stand-in for FIAM's InstallationIdResult::create BiFunction (R8 name l1.d1_2, instance B): pairs installation id and token.
package l1;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

public final class d1_2 implements BiFunction<Object, Object, Object> {
    public static final d1_2 B = new d1_2();

    @Override
    public Object apply(Object id, Object token) {
        return Pair.create((String) id, (cf.j_2) token);
    }
}
