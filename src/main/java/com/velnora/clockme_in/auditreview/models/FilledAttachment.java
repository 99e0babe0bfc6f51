package com.velnora.clockme_in.auditreview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A file attached to a filled audit component ("filled_attachments" of GetUserAuditSchedule).
 */
public final class FilledAttachment implements Parcelable, Serializable {
    @Nullable
    public final String filePath;

    public FilledAttachment(@Nullable String filePath) {
        this.filePath = filePath;
    }

    @Nullable
    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilledAttachment)) return false;
        // Null-safe: two attachments with null paths are equal.
        return Intrinsics.areEqual(filePath, ((FilledAttachment) o).filePath);
    }

    public int hashCode() {
        // Matches equals: a null path hashes to 0.
        return filePath == null ? 0 : filePath.hashCode();
    }

    @NotNull
    public String toString() {
        return "FilledAttachment(file_path=" + this.filePath + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The only value written; createFromParcel reads exactly one string back.
        out.writeString(this.filePath);
    }

    public static final class FilledAttachmentCreator implements Creator<FilledAttachment> {
        @NotNull
        public final FilledAttachment createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FilledAttachment(parcel.readString());
        }

        @NotNull
        public final FilledAttachment[] newArray(int size) {
            return new FilledAttachment[size];
        }
    }
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Creator<FilledAttachment> CREATOR = new FilledAttachment.FilledAttachmentCreator();
}
