package app.measurement;

/**
 * An install referrer request: the package to ask about and the checker whose app runs the task.
 */
public final class ReferrerRequest {
    public final PlayStoreVersionChecker versionChecker;
    public final String packageName;

    public ReferrerRequest(final PlayStoreVersionChecker versionChecker, final String packageName) {
        this.versionChecker = versionChecker;
        this.packageName = packageName;
    }
}
