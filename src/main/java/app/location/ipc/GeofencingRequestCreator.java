/*
 * Rebuilds a GeofencingRequest from a SafeParcel-formatted parcel. Field 1 is a typed list read
 * with the zzbe creator, field 2 an int, and fields 3 and 4 strings; all four go to the
 * constructor in the order list, int, field 3, field 4.
 */
package app.location.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GeofencingRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields that never appear: 0 for the int, an empty string for field 3, and
        // null for field 4 and the list.
        int i = 0;
        String str = "";
        String str2 = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                list = SafeParcelReader.createTypedList(parcel, header, zzbe.CREATOR);
            } else if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str2 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Confirms the position ended exactly at end before the request is constructed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeofencingRequest(list, i, str, str2);
    }
}
