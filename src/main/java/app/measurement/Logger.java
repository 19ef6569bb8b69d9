/*
 * Keeps two log channels: warning writes at WARN and channel at DEBUG. Each prints under the tag
 * Measurement and keeps every message in its own list. logWithValue and logWithArg both end in
 * log, after joining the message and the argument.
 */
package app.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement client's log channels; each writes to android.util.Log and keeps its lines.
 */
public final class Logger {
    public final Channel warning = new Channel(Log.WARN);
    public final Channel channel = new Channel(Log.DEBUG);

    public static final class Channel {
        public final int priority;
        public final List<String> lines = new ArrayList<>();

        public Channel(final int priority) {
            this.priority = priority;
        }

        public final void log(final String message) {
            // Lines accumulate for the channel's whole life; nothing here removes them.
            this.lines.add(message);
            Log.println(this.priority, "Measurement", message);
        }

        public final void logWithArg(final String message, final Object arg) {
            // For example, logWithArg("count", 3) logs "count: 3", and a null arg gives "count:
            // null".
            log(message + ": " + arg);
        }

        public final void logWithValue(final String message, final Object value) {
            logWithArg(message, value);
        }
    }
}
