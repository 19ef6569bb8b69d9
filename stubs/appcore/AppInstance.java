// Stand-in for Firebase's com.google.firebase.FirebaseApp under the readable name AppInstance (getDefault =
// getInstance, checkActive = checkNotDeleted, context = the application context).
package appcore;

import android.content.Context;

public final class AppInstance {
    private static AppInstance defaultInstance;

    public final Context context;

    private AppInstance(Context context) {
        this.context = context;
    }

    public static synchronized AppInstance initializeApp(Context context) {
        defaultInstance = new AppInstance(context.getApplicationContext());
        return defaultInstance;
    }

    public static synchronized AppInstance getDefault() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Default AppInstance is not initialized in this process");
        }
        return defaultInstance;
    }

    public void checkActive() {
    }
}
