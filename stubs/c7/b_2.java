// Adapter: Kronos' com.lyft.kronos.internal.AndroidSystemClock under its R8 name c7.b_2.
package c7;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.AndroidSystemClock;

public class b_2 implements Clock {
    private final AndroidSystemClock clock = new AndroidSystemClock();

    @Override
    public long getCurrentTimeMs() {
        return clock.getCurrentTimeMs();
    }

    @Override
    public long getElapsedTimeMs() {
        return clock.getElapsedTimeMs();
    }
}
