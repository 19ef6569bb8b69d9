package app.di;

import ab.a3_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the object that CoreModuleDefinition registers as ng.c_2 with singleton kind.
 */
public final class KronosClockDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final KronosClockDefinition INSTANCE = new KronosClockDefinition();

    public KronosClockDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context context = ModuleExtKt.androidContext(scope);
        Module coreModule = CoreModules.module;
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds the Kronos NTP clock with its default sync parameters
        ng.b_2 defaults = ng.b_2.f;
        List<String> ntpHosts = ng.b_2.a;
        long timeoutMs = ng.b_2.d;
        long minWaitTimeMs = ng.b_2.c;
        long cacheExpirationMs = ng.b_2.b;
        long maxResponseTimeMs = ng.b_2.e;
        Intrinsics.checkNotNullParameter(ntpHosts, "ntpHosts");
        c7.b_2 localClock = new c7.b_2();
        // Mode 0 is Context.MODE_PRIVATE. Renaming the file opens a different preferences store,
        // so values saved under the old name stop being read.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        og.b_2 syncResponseCache = new og.b_2(sharedPreferences);
        // The local clock must not itself be an ng.c_2, the type this definition produces; such a
        // clock throws IllegalArgumentException here.
        if (localClock instanceof ng.c_2) {
            throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
        }
        n7.a_2 dnsResolver = new n7.a_2();
        a3_2 datagramFactory = new a3_2();
        pg.c_2 sntpClient = new pg.c_2(localClock, dnsResolver, datagramFactory);
        pg.e_2 responseCache = new pg.e_2(syncResponseCache, localClock);
        // Four long values follow the host list, and a swap still compiles. Keep them in this
        // order: timeout, min wait, cache expiration, max response time.
        pg.g sntpService = new pg.g(sntpClient, localClock, responseCache, null, ntpHosts, timeoutMs, minWaitTimeMs,
                cacheExpirationMs, maxResponseTimeMs);
        return new og.a_2(sntpService, localClock);
    }
}
