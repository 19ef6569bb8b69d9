// Stand-in for GMS's Wrappers (R8 name xa.c_2): packageManager(Context) as a().
package xa;

import android.content.Context;

public final class c_2 {
    public static b_2 a(final Context context) {
        return new b_2(context);
    }
}
