package app.measurement;

/**
 * A task that runs on its services' worker thread after a delay.
 */
public abstract class DelayedTask implements Runnable {
    public final AppServices appServices;

    public DelayedTask(final AppServices appServices) {
        this.appServices = appServices;
    }
}
