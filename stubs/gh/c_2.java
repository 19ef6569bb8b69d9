// Adapter: koin-android 3.1's ModuleExtKt under its R8 name gh.c_2 (c = androidContext, d = androidApplication).
package gh;

import android.app.Application;
import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;

public final class c_2 {
    public static Context c(kl.a_2 scope) {
        return ModuleExtKt.androidContext(scope.scope);
    }

    public static Application d(kl.a_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }
}
