// Stand-in for the device's GMS measurement service (IMeasurementService), the Binder that MeasurementServiceProxy talks to.
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.AppMetadata;
import app.measurement.ConditionalUserProperty;
import app.measurement.EventParcel;
import app.measurement.ReferrerRequest2;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each call and answers only from its public fields, whereas the real measurement service
 * replies from its own stored data.
 */
public class MeasurementServiceStub extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    // Each call received: its transaction code, then its arguments in the order they were sent.
    public final List<Object[]> calls = new ArrayList<>();
    // What the calls that return data answer with.
    public final List<ReferrerRequest2> userProperties = new ArrayList<>();
    public final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();
    public byte[] payload;
    public String appInstanceId;

    @Override
    protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
        data.enforceInterface(DESCRIPTOR);
        final Object[] call = switch (code) {
            case 1 -> new Object[] {code, read(data, EventParcel.CREATOR), read(data, AppMetadata.CREATOR)};
            case 2 -> new Object[] {code, read(data, ReferrerRequest2.CREATOR), read(data, AppMetadata.CREATOR)};
            case 4, 6, 11, 18, 20 -> new Object[] {code, read(data, AppMetadata.CREATOR)};
            case 7 -> new Object[] {code, read(data, AppMetadata.CREATOR), data.readInt() != 0};
            case 9 -> new Object[] {code, read(data, EventParcel.CREATOR), data.readString()};
            case 10 -> new Object[] {code, data.readLong(), data.readString(), data.readString(), data.readString()};
            case 12 -> new Object[] {code, read(data, ConditionalUserProperty.CREATOR), read(data, AppMetadata.CREATOR)};
            case 14 -> new Object[] {code, data.readString(), data.readString(), data.readInt() != 0, read(data, AppMetadata.CREATOR)};
            case 15 -> new Object[] {code, data.readString(), data.readString(), data.readString(), data.readInt() != 0};
            case 16 -> new Object[] {code, data.readString(), data.readString(), read(data, AppMetadata.CREATOR)};
            case 17 -> new Object[] {code, data.readString(), data.readString(), data.readString()};
            case 19 -> new Object[] {code, read(data, Bundle.CREATOR), read(data, AppMetadata.CREATOR)};
            default -> throw new IllegalArgumentException("Unknown transaction code " + code);
        };
        this.calls.add(call);
        if (reply != null) {
            reply.writeNoException();
            switch (code) {
                case 7, 14, 15 -> reply.writeTypedList(this.userProperties);
                case 16, 17 -> reply.writeTypedList(this.conditionalProperties);
                case 9 -> reply.writeByteArray(this.payload);
                case 11 -> reply.writeString(this.appInstanceId);
                default -> { }
            }
        }
        return true;
    }

    // Reads what ParcelHelper.writeParcelable wrote: a presence int, then the parcelable.
    private static <T> T read(final Parcel data, final Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }
}
