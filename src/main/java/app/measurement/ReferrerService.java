/*
 * Declares a Binder interface, via IInterface, for a measurement service; most calls pass
 * AppMetadata to identify the calling app, while the query variants without it name the app
 * through explicit package and origin strings.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ReferrerService extends IInterface {

    void disableCollection(AppMetadata metadata);

    /**
     * Returns raw bytes built from a single event for the given package name.
     */
    byte[] exportPayload(EventParcel event, String packageName);

    void uploadBatch(EventParcel packet, AppMetadata metadata);

    List fetchUserProperties(AppMetadata metadata, boolean deleted);

    void logEventAt(long timestamp, String uri, String name, String tag);

    void storeEvent(ConditionalUserProperty event, AppMetadata metadata);

    String getAppInstanceId(AppMetadata metadata);

    void registerListener(ReferrerRequest2 listener, AppMetadata metadata);

    void setConsent(Bundle arguments, AppMetadata metadata);

    /**
     * Looks up user properties by explicit app id and origin strings instead of AppMetadata.
     */
    List queryUserProperties(String appId, String appOrigin, String name, boolean flag);

    void beginSession(AppMetadata metadata);

    List queryEvents(String packageName, String origin, boolean flag, AppMetadata metadata);

    List queryConditionalProperties(String packageName, String appOrigin, AppMetadata metadata);

    List queryConditionalEvents(String packageName, String appOrigin, String conditionName);

    void resetData(AppMetadata metadata);

    void endSession(AppMetadata metadata);
}
