// Stand-in for the backing field and lock of Firebase's analytics-ktx property Firebase.analytics.
package tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static final Object lock = new Object();
    public static volatile FirebaseAnalytics instance;
}
