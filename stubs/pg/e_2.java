// Adapter: Kronos' com.lyft.kronos.internal.ntp.SntpResponseCacheImpl under its R8 name pg.e_2.
package pg;

import com.lyft.kronos.Clock;
import com.lyft.kronos.SyncResponseCache;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCache;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;

public final class e_2 implements SntpResponseCache {
    private final SntpResponseCacheImpl cache;

    public e_2(SyncResponseCache syncResponseCache, Clock clock) {
        cache = new SntpResponseCacheImpl(syncResponseCache, clock);
    }

    @Override
    public SntpClient.Response get() {
        return cache.get();
    }

    @Override
    public void update(SntpClient.Response response) {
        cache.update(response);
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
