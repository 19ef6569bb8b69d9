/*
 * Wraps a dispatcher call as a Runnable so it can run later. It captures the event, the previous
 * event, a timestamp and a deferred flag at construction, and run passes them to handleEvent with
 * null as the final argument.
 */
package app.measurement;

public final class DeferredEventTask implements Runnable
{
    public final EventDispatcher service;
    public final ServiceEvent event;
    public final ServiceEvent previousEvent;
    public final boolean isDeferred;
    public final long timestamp;
    
    public DeferredEventTask(final EventDispatcher service, final ServiceEvent event, final ServiceEvent previousEvent, final long timestamp, boolean isDeferred) {
        this.service = service;
        this.event = event;
        this.previousEvent = previousEvent;
        this.timestamp = timestamp;
        this.isDeferred = isDeferred;
    }
    
    @Override
    public final void run() {
        this.service.handleEvent(this.event, this.previousEvent, this.timestamp, this.isDeferred, null);
    }
}
