// Stand-in for a FIAM lambda (R8 name we.j0_2, instance z): logs "Fetched from cache".
package we;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class j0_2 implements Consumer<Object> {
    public static final j0_2 z = new j0_2();

    @Override
    public void accept(Object response) {
        Log.d("FIAM", "Fetched from cache");
    }
}
