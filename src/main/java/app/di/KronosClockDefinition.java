/*
 * Assembles a Kronos NTP-backed clock for Koin from library parts. It uses the Android system
 * clock as the local time source, a preferences-backed cache for sync responses, and an SNTP
 * client and service wired to the library's default hosts and timings. Each invoke constructs a
 * new object graph, and nothing here starts a sync; the returned clock is only built.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.lyft.kronos.Clock;
import com.lyft.kronos.DefaultParam;
import com.lyft.kronos.KronosClock;
import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.KronosClockImpl;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the object that CoreModuleDefinition registers as KronosClock with singleton kind.
 */
public final class KronosClockDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final KronosClockDefinition INSTANCE = new KronosClockDefinition();

    public KronosClockDefinition() {
        // Arity 2, for the scope and the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Needs an Android context available to Koin. The check just after stops a null value
        // before it reaches getSharedPreferences.
        Context context = ModuleExtKt.androidContext(scope);
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds the Kronos NTP clock with its default sync parameters
        DefaultParam defaults = DefaultParam.INSTANCE;
        // All five settings come from DefaultParam. Other hosts or timings would mean passing
        // different values into SntpServiceImpl below.
        List<String> ntpHosts = defaults.getNTP_HOSTS();
        long timeoutMs = defaults.getTIMEOUT_MS();
        long minWaitTimeMs = defaults.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
        long cacheExpirationMs = defaults.getCACHE_EXPIRATION_MS();
        long maxResponseTimeMs = defaults.getMAX_NTP_RESPONSE_TIME_MS();
        Intrinsics.checkNotNullParameter(ntpHosts, "ntpHosts");
        Clock localClock = new AndroidSystemClock();
        // Mode 0 is Context.MODE_PRIVATE, as the check message below shows. That check turns a
        // null result into an immediate NullPointerException.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        SharedPreferenceSyncResponseCache syncResponseCache = new SharedPreferenceSyncResponseCache(sharedPreferences);
        // The local clock must not itself be a KronosClock, the type this definition produces; such a
        // clock throws IllegalArgumentException here.
        if (localClock instanceof KronosClock) {
            throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
        }
        DnsResolverImpl dnsResolver = new DnsResolverImpl();
        DatagramFactoryImpl datagramFactory = new DatagramFactoryImpl();
        // The same localClock instance is shared by the SNTP client, the response cache, the
        // service and the returned clock, so all of them read one time source.
        SntpClient sntpClient = new SntpClient(localClock, dnsResolver, datagramFactory);
        SntpResponseCacheImpl responseCache = new SntpResponseCacheImpl(syncResponseCache, localClock);
        // The timing values follow the constructor's order: timeout, minimum wait between syncs,
        // cache expiration, then maximum response time.
        SntpServiceImpl sntpService = new SntpServiceImpl(sntpClient, localClock, responseCache, null,
                ntpHosts, timeoutMs, minWaitTimeMs,
                cacheExpirationMs, maxResponseTimeMs);
        // The returned clock holds the service and that same local clock.
        return new KronosClockImpl(sntpService, localClock);
    }
}
