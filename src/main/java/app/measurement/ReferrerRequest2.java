/*
 * Carries a user property's name, value and origin across a Parcel as three strings in that order.
 * ConditionalUserProperty writes and reads it inline, right after its own two strings, so the
 * order here also fixes that class's layout.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property: its name, value and origin.
 */
public final class ReferrerRequest2 implements Parcelable {
    public static final Parcelable.Creator<ReferrerRequest2> CREATOR = new Parcelable.Creator<ReferrerRequest2>() {
        @Override
        public ReferrerRequest2 createFromParcel(final Parcel parcel) {
            // Left-to-right argument evaluation makes these reads match the name, value, origin
            // order in which they were written.
            return new ReferrerRequest2(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ReferrerRequest2[] newArray(final int size) {
            return new ReferrerRequest2[size];
        }
    };
    public final String name;
    public final String value;
    public final String origin;

    public ReferrerRequest2(final String name, final String value, final String origin) {
        this.name = name;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        parcel.writeString(this.origin);
    }
}
