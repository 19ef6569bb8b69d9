/*
 * Acts as the client side of a binder interface and turns each method into a Parcel sent with a
 * fixed numeric transaction code. Methods that return data use transact and read the reply as a
 * typed list, a byte array or a string, then recycle the reply. Methods without a result use
 * transactOneWay and read nothing back. The order of writes in each method is the wire format for
 * its code, so reordering arguments or changing a code breaks the exchange with the remote side.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ipc.BaseProxy;
import ipc.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements ReferrerService
{
    public MeasurementServiceProxy(final IBinder binder) {
        // The descriptor string is handed to BaseProxy, which builds the data parcels for every
        // call.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
    
    @Override
    public final List queryUserProperties(final String s, final String s2, final String s3, final boolean b) {
        final Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        ClassLoader classLoader = ParcelHelper.classLoader;
        int n;
        // Booleans travel as an int, 1 for true and 0 for false, because the parcel is written
        // field by field.
        if (b) {
            n = 1;
        }
        else {
            n = 0;
        }
        data.writeInt(n);
        final Parcel reply = this.transact(15, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(ReferrerRequest2.CREATOR);
        // The list is fully built before the reply is recycled, so it does not depend on the
        // recycled parcel.
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final List queryEvents(final String s, final String s2, final boolean b, final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s2);
        ClassLoader classLoader = ParcelHelper.classLoader;
        data.writeInt((int)(b ? 1 : 0));
        ParcelHelper.writeParcelable(data, appMetadata);
        final Parcel reply = this.transact(14, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(ReferrerRequest2.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final List queryConditionalEvents(final String s, final String s2, final String s3) {
        final Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        final Parcel reply = this.transact(17, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final void disableCollection(final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(18, data);
    }
    
    @Override
    public final void uploadBatch(final EventParcel eventParcel, final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, eventParcel);
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(1, data);
    }
    
    @Override
    public final byte[] exportPayload(final EventParcel eventParcel, final String s) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, eventParcel);
        data.writeString(s);
        final Parcel reply = this.transact(9, data);
        final byte[] byteArray = reply.createByteArray();
        reply.recycle();
        return byteArray;
    }
    
    @Override
    public final void endSession(final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(4, data);
    }
    
    @Override
    public final void logEventAt(final long n, final String s, final String s2, final String s3) {
        final Parcel data = this.obtainData();
        data.writeLong(n);
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        this.transactOneWay(10, data);
    }
    
    @Override
    public final void beginSession(final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(20, data);
    }
    
    @Override
    public final List fetchUserProperties(final AppMetadata appMetadata, final boolean b) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, appMetadata);
        data.writeInt(b ? 1 : 0);
        final Parcel reply = this.transact(7, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(ReferrerRequest2.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final void setConsent(final Bundle bundle, final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(19, data);
    }
    
    @Override
    public final void storeEvent(final ConditionalUserProperty conditionalUserProperty, final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(12, data);
    }
    
    @Override
    public final List queryConditionalProperties(final String s, final String s2, final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s2);
        ParcelHelper.writeParcelable(data, appMetadata);
        final Parcel reply = this.transact(16, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final void registerListener(final ReferrerRequest2 referrerRequest2, final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, referrerRequest2);
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(2, data);
    }
    
    @Override
    public final void resetData(final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, appMetadata);
        this.transactOneWay(6, data);
    }
    
    @Override
    public final String getAppInstanceId(final AppMetadata appMetadata) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, appMetadata);
        final Parcel reply = this.transact(11, data);
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
}
