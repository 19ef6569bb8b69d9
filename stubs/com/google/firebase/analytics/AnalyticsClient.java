// Stand-in for the measurement client behind Firebase Analytics: keeps each logged event's name and parameters.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsClient {
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    public synchronized void d(String origin, String name, Bundle params, boolean fromInterceptor, boolean fromApp,
            Long timestamp) {
        eventNames.add(name);
        eventParams.add(params);
    }
}
