package app.measurement;

/**
 * A screen the app showed, by name.
 */
public final class ServiceEvent {
    public final String name;

    public ServiceEvent(final String name) {
        this.name = name;
    }
}
