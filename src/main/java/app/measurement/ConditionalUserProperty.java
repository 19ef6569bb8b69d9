/*
 * Packs a package name, an origin and a ReferrerRequest2 into one Parcel with no markers between
 * them. writeToParcel writes the two strings and then lets the property write its own three.
 * CREATOR reads in that same order, so the parcel holds five strings in a row: packageName,
 * origin, name, value, origin.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property set on a condition, for an app and origin.
 */
public final class ConditionalUserProperty implements Parcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new Parcelable.Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(final Parcel parcel) {
            // Java evaluates the arguments left to right, and that is what lines the reads up with
            // the write order.
            return new ConditionalUserProperty(parcel.readString(), parcel.readString(), ReferrerRequest2.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ConditionalUserProperty[] newArray(final int size) {
            return new ConditionalUserProperty[size];
        }
    };
    public final String packageName;
    public final String origin;
    public final ReferrerRequest2 property;

    public ConditionalUserProperty(final String packageName, final String origin, final ReferrerRequest2 property) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.packageName);
        parcel.writeString(this.origin);
        // property must be non-null, or this call throws after the two strings are already
        // written.
        this.property.writeToParcel(parcel, flags);
    }
}
