// Stand-in for a FIAM lambda (R8 name cf.g, instance A): logs a campaign cache read error.
package cf;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class g implements Consumer<Throwable> {
    public static final g A = new g();

    @Override
    public void accept(Throwable error) {
        Log.w("FIAM", "Cache read error: " + error.getMessage());
    }
}
