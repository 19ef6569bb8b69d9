/*
 * Receives one named event with its origin, parameter Bundle and server-time milliseconds.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle bundle, long millisServerTime);
}
