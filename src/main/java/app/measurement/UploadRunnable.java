package app.measurement;

/**
 * Delayed task that starts an upload on the given {@link UploadScheduler}
 */
public final class UploadRunnable extends DelayedTask {

    public final UploadScheduler uploader;

    public UploadRunnable(UploadScheduler uploader, AppServices appServices) {
        super(appServices);
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        // ensureReady runs first so the scheduler is prepared before the manager starts the
        // upload.
        uploader.ensureReady();
        ((AppService) uploader.owner).getLogger().channel.log("Starting upload from DelayedRunnable");
        uploader.manager.startUpload();
    }

}
