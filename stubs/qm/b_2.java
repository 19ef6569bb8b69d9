// Stand-in for an R8-merged static holder (qm.b_2): a = outlined StringBuilder append, z = FIAM's impressions read-error log Consumer.
package qm;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class b_2 {
    public static final Consumer<Throwable> z = e -> Log.w("FIAM", "Impressions store read fail: " + e.getMessage());

    public static String a(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
