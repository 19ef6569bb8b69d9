// Adapter: Kronos' com.lyft.kronos.internal.SharedPreferenceSyncResponseCache under its R8 name og.b_2.
package og;

import android.content.SharedPreferences;

import com.lyft.kronos.SyncResponseCache;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;

public final class b_2 implements SyncResponseCache {
    private final SharedPreferenceSyncResponseCache cache;

    public b_2(SharedPreferences sharedPreferences) {
        cache = new SharedPreferenceSyncResponseCache(sharedPreferences);
    }

    @Override
    public long getCurrentTime() {
        return cache.getCurrentTime();
    }

    @Override
    public void setCurrentTime(long value) {
        cache.setCurrentTime(value);
    }

    @Override
    public long getElapsedTime() {
        return cache.getElapsedTime();
    }

    @Override
    public void setElapsedTime(long value) {
        cache.setElapsedTime(value);
    }

    @Override
    public long getCurrentOffset() {
        return cache.getCurrentOffset();
    }

    @Override
    public void setCurrentOffset(long value) {
        cache.setCurrentOffset(value);
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
