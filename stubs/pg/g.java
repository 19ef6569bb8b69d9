// Adapter: Kronos' com.lyft.kronos.internal.ntp.SntpServiceImpl under its R8 name pg.g.
package pg;

import java.util.List;

import com.lyft.kronos.Clock;
import com.lyft.kronos.KronosTime;
import com.lyft.kronos.SyncListener;
import com.lyft.kronos.internal.ntp.SntpResponseCache;
import com.lyft.kronos.internal.ntp.SntpService;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

public final class g implements SntpService {
    private final SntpServiceImpl service;

    public g(c_2 sntpClient, Clock deviceClock, SntpResponseCache responseCache, SyncListener syncListener,
            List<String> ntpHosts, long requestTimeoutMs, long minWaitTimeBetweenSyncMs, long cacheExpirationMs,
            long maxNtpResponseTimeMs) {
        service = new SntpServiceImpl(sntpClient, deviceClock, responseCache, syncListener, ntpHosts, requestTimeoutMs,
                minWaitTimeBetweenSyncMs, cacheExpirationMs, maxNtpResponseTimeMs);
    }

    @Override
    public long currentTimeMs() {
        return service.currentTimeMs();
    }

    @Override
    public KronosTime currentTime() {
        return service.currentTime();
    }

    @Override
    public void syncInBackground() {
        service.syncInBackground();
    }

    @Override
    public boolean sync() {
        return service.sync();
    }

    @Override
    public void shutdown() {
        service.shutdown();
    }
}
