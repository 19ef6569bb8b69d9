package app.measurement;

/**
 * Starts uploads through its manager, on its owner's worker thread.
 */
public final class UploadScheduler {
    public final AppServices owner;
    public final Manager manager;

    public UploadScheduler(final AppServices owner, final Manager manager) {
        this.owner = owner;
        this.manager = manager;
    }

    // Uploads run only on the owner's worker thread.
    public final void ensureReady() {
        this.owner.getScheduler().checkOnWorkerThread();
    }

    /**
     * Sends what is waiting to be uploaded.
     */
    public interface Manager {
        void startUpload();
    }
}
