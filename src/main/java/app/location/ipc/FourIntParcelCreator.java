/*
 * Rebuilds a zzbx from a parcel in the SafeParcel layout, and newArray supplies typed arrays. The
 * four int fields with ids 1 through 4 may arrive in any order, and they map in id order to the
 * four constructor arguments.
 */
package app.location.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbx;

import safeparcel.SafeParcelReader;

public final class FourIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzbx[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Reads fields until the end offset taken from the object header. A field that never
        // appears keeps its default of 0, and ids other than 1 to 4 are skipped rather than
        // failing.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                i3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i4 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbx(i, i2, i3, i4);
    }
}
