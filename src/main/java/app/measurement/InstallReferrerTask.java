/*
 * Asks a bound install referrer service for the referrer of a package and then releases the
 * binding. It reads the package name and the app services from the ReferrerRequest, sends the name
 * in a Bundle, and logs a warning if the reply is null or the call throws. The service connection
 * is unbound at the end.
 */
package app.measurement;

import android.content.ServiceConnection;
import android.os.Bundle;

import ipc.InstallReferrerService;

public final class InstallReferrerTask implements Runnable
{
    public final InstallReferrerService callback;
    public final ReferrerRequest referrer;
    public final ServiceConnection serviceConnection;
    
    public InstallReferrerTask(final ReferrerRequest referrer, final InstallReferrerService callback, final ServiceConnection serviceConnection) {
        this.referrer = referrer;
        this.callback = callback;
        this.serviceConnection = serviceConnection;
    }
    
    @Override
    public final void run() {
        final ReferrerRequest referrer = this.referrer;
        final PlayStoreVersionChecker versionChecker = referrer.versionChecker;
        final String packageName = referrer.packageName;
        final InstallReferrerService callback = this.callback;
        // Runs the scheduler's worker-thread check before contacting the remote service.
        versionChecker.app.getScheduler().checkOnWorkerThread();
        final Bundle bundle = new Bundle();
        bundle.putString("package_name", packageName);
        // Catches any exception and logs only its message, so a failing call still reaches the
        // unbind below.
        try {
            if (callback.getInstallReferrer(bundle) == null) {
                versionChecker.app.getLogger().warning.log("Install Referrer Service returned a null response");
            }
        }
        catch (Exception ex) {
            versionChecker.app.getLogger().warning.logWithArg("Exception occurred while retrieving the Install Referrer", ex.getMessage());
        }
        versionChecker.app.getScheduler().checkOnWorkerThread();
        AppService.checkInitialized();
        // Releases the connection whichever way the referrer call ended.
        versionChecker.app.context.unbindService(this.serviceConnection);
    }
}
