// Stand-in for datatransport's Logging (R8 name g9.a_2) over android.util.Log: d = info, a = debug, c = error.
package g9;

import android.util.Log;

public final class a_2 {
    public static void d(String tag, String format, Object arg) {
        Log.i(tag, String.format(format, arg));
    }

    public static void a(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void c(String tag) {
        Log.e(tag, "Couldn't send request");
    }
}
