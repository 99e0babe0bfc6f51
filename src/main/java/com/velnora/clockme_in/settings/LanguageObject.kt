/*
 * Describes one selectable language by display name, English name and code, with a mutable
 * three-state selection flag, and round-trips it through Android Parcels in the field order
 * writeToParcel uses.
 */
package com.velnora.clockme_in.settings

import android.os.Parcel
import android.os.Parcelable

data class LanguageObject(
    val languageName: String?,
    val englishName: String?,
    val languageCode: String?,
    var isSelected: Boolean?) : Parcelable {

    // A leading flag int marks whether isSelected is present
    constructor(parcel: Parcel) : this(
        languageName = parcel.readString(),
        englishName = parcel.readString(),
        languageCode = parcel.readString(),
        isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageName)
        parcel.writeString(englishName)
        parcel.writeString(languageCode)
        // Copied into a local so the smart cast to Boolean holds, since a var property cannot be
        // smart cast directly.
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True becomes 1 and false becomes 0, so a selected entry parcels as 1,1 and a null
            // one as a single 0.
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageObject> {
        override fun createFromParcel(parcel: Parcel): LanguageObject {
            return LanguageObject(parcel)
        }

        override fun newArray(size: Int): Array<LanguageObject?> {
            return arrayOfNulls(size)
        }
    }

}
