package app.measurement;

import android.os.Bundle;

/**
 * Keeps the screen event it was last handed, with the one before it and when it happened.
 */
public final class EventDispatcher {
    public ServiceEvent current;
    public ServiceEvent previous;
    public long timestamp;
    public boolean deferred;

    public final void handleEvent(final ServiceEvent event, final ServiceEvent previousEvent, final long timestamp, final boolean deferred, final Bundle params) {
        this.current = event;
        this.previous = previousEvent;
        this.timestamp = timestamp;
        this.deferred = deferred;
    }
}
