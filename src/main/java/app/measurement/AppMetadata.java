/*
 * Carries one package name string across a Parcel: writeToParcel writes it and CREATOR reads it
 * back, so both sides must keep the same single field. describeContents returns 0 because no file
 * descriptors are written.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identifies the calling app to the measurement service.
 */
public final class AppMetadata implements Parcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new Parcelable.Creator<AppMetadata>() {
        @Override
        public AppMetadata createFromParcel(final Parcel parcel) {
            // A null name written with writeString comes back as null, so packageName may be null.
            return new AppMetadata(parcel.readString());
        }

        @Override
        public AppMetadata[] newArray(final int size) {
            return new AppMetadata[size];
        }
    };
    public final String packageName;

    public AppMetadata(final String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.packageName);
    }
}
