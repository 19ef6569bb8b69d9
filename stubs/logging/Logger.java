// Adapter: Timber 5's Timber.Forest under the readable name Logger; its one tree hands each log on to the planted trees.
package logging;

import timber.log.Timber;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static Tree[] trees = { new Tree() };

    public static final class Tree {
        public void log(int priority, Throwable throwable) {
            Timber.Forest.log(priority, throwable);
        }
    }
}
