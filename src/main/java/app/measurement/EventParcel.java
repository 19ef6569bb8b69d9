/*
 * Carries one event across a Parcel. Name, parameter bundle, origin and timestamp are written in
 * that order, and CREATOR reads them back in the same order, so a field added to one side must be
 * added at the same place on the other.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One logged event: its name, parameters, origin and millisecond time.
 */
public final class EventParcel implements Parcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(final Parcel parcel) {
            // The arguments are evaluated left to right, so the reads follow the write order;
            // readBundle returns null when writeBundle was given null.
            return new EventParcel(parcel.readString(), parcel.readBundle(), parcel.readString(), parcel.readLong());
        }

        @Override
        public EventParcel[] newArray(final int size) {
            return new EventParcel[size];
        }
    };
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel(final String name, final Bundle params, final String origin, final long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.name);
        parcel.writeBundle(this.params);
        parcel.writeString(this.origin);
        parcel.writeLong(this.timestamp);
    }
}
