/*
 * Rebuilds a SleepSegmentRequest from a SafeParcel-formatted parcel, and newArray supplies typed
 * arrays. Field 1 is a typed list read with the zzbx creator, and field 2 is an int.
 */
package app.location.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbx;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If a field never appears, the int stays 0 and the list stays null.
        int i = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Nested checks: field 1 reads the list, field 2 reads the int, and every other id is
            // skipped.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    i = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, zzbx.CREATOR);
            }
        }
        // Verifies the read position landed exactly on end before building the request.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SleepSegmentRequest(list, i);
    }
}
