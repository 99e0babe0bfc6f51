package com.velnora.clockme_in.auditreview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The answer given to an audit component ("filled_data": comments and field_value; several choices
 * in field_value are joined by "|").
 */
public final class FilledData implements Parcelable, Serializable {
    @Nullable
    public final String comments;
    @Nullable
    public final String fieldValue;

    public FilledData(@Nullable String comments, @Nullable String fieldValue) {
        this.comments = comments;
        this.fieldValue = fieldValue;
    }

    @Nullable
    public final String getComments() {
        return this.comments;
    }

    @Nullable
    public final String getFieldValue() {
        return this.fieldValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilledData)) return false;
        FilledData other = (FilledData) o;
        // Each field is compared null-safe; two instances are equal only when both comments and
        // values match.
        return Intrinsics.areEqual(comments, other.comments) && Intrinsics.areEqual(fieldValue, other.fieldValue);
    }

    public int hashCode() {
        int result = comments == null ? 0 : comments.hashCode();
        // Combines both in the 31-based list style: with comments null and fieldValue "a", the
        // result is 0 * 31 + 97 = 97.
        return result * 31 + (fieldValue == null ? 0 : fieldValue.hashCode());
    }

    @NotNull
    public String toString() {
        return "FilledData(comments=" + this.comments + ", field_value=" + this.fieldValue + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes comments, then fieldValue; createFromParcel must read them back in the same
        // order.
        out.writeString(this.comments);
        out.writeString(this.fieldValue);
    }

    public static final class FilledDataCreator implements Creator<FilledData> {
        @NotNull
        public final FilledData createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills comments.
            return new FilledData(parcel.readString(), parcel.readString());
        }

        @NotNull
        public final FilledData[] newArray(int size) {
            return new FilledData[size];
        }
    }
    @NotNull
    public static final Creator<FilledData> CREATOR = new FilledData.FilledDataCreator();
}
