// Stand-in for GMS's PackageManagerWrapper (R8 name xa.b_2): field a is the wrapped context.
package xa;

import android.content.Context;

public final class b_2 {
    public final Context a;

    public b_2(final Context a) {
        this.a = a;
    }
}
