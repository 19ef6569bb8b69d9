package app.measurement;

/**
 * Holds the app service for the objects built from it.
 */
public final class ServiceContext {
    public final AppService K;

    public ServiceContext(final AppService app) {
        this.K = app;
    }
}
