// Stand-in for the Facebook SDK's CrashShieldHandler (R8 name s7.a_2): b = isObjectCrashing, a = handleThrowable.
package s7;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private static final Set<Object> c = new HashSet<>();

    public static boolean b(Object o) {
        return c.contains(o);
    }

    public static void a(Throwable throwable, Object o) {
        c.add(o);
    }
}
