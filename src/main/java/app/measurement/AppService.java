/*
 * Holds the measurement client's shared services and records itself in a static field on
 * construction, which checkInitialized tests. Its scheduler, logger and data store are made once
 * per instance, and the getters return the same objects each time. getClock hands back a new clock
 * on each call.
 */
package app.measurement;

import android.content.Context;

import store.DataStore;
import time.Clock;

/**
 * The measurement client's services: context, clock, store, worker-thread scheduler and logger.
 */
public final class AppService implements AppServices {
    private static AppService instance;
    public final Context context;
    private final TaskScheduler scheduler = new TaskScheduler();
    private final Logger logger = new Logger();
    private final DataStore dataStore = new DataStore();

    public AppService(final Context context) {
        this.context = context;
        // Each construction overwrites the field, so checkInitialized passes once any AppService
        // exists, and the latest one is kept.
        instance = this;
    }

    // Throws until an AppService has been created.
    public static void checkInitialized() {
        if (instance == null) {
            throw new IllegalStateException("AppService not created");
        }
    }

    @Override
    public Logger getLogger() {
        return this.logger;
    }

    @Override
    public Clock getClock() {
        // Each call returns a new Clock that reads wall-clock milliseconds when asked, so its
        // times follow changes to the device clock.
        return System::currentTimeMillis;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public DataStore getDataStore() {
        return this.dataStore;
    }

    @Override
    public TaskScheduler getScheduler() {
        return this.scheduler;
    }
}
