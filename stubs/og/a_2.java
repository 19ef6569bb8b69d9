// Adapter: Kronos' com.lyft.kronos.internal.KronosClockImpl under its R8 name og.a_2.
package og;

import com.lyft.kronos.Clock;
import com.lyft.kronos.KronosTime;
import com.lyft.kronos.internal.KronosClockImpl;

public final class a_2 implements ng.c_2 {
    private final KronosClockImpl clock;

    public a_2(pg.g ntpService, Clock fallbackClock) {
        clock = new KronosClockImpl(ntpService, fallbackClock);
    }

    @Override
    public long getCurrentTimeMs() {
        return clock.getCurrentTimeMs();
    }

    @Override
    public long getElapsedTimeMs() {
        return clock.getElapsedTimeMs();
    }

    @Override
    public Long getCurrentNtpTimeMs() {
        return clock.getCurrentNtpTimeMs();
    }

    @Override
    public KronosTime getCurrentTime() {
        return clock.getCurrentTime();
    }

    @Override
    public boolean sync() {
        return clock.sync();
    }

    @Override
    public void syncInBackground() {
        clock.syncInBackground();
    }

    @Override
    public void shutdown() {
        clock.shutdown();
    }
}
