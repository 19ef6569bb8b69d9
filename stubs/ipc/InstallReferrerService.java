// Stand-in for the Play Store's install referrer AIDL interface (IGetInstallReferrerService).
package ipc;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
