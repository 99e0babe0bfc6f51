package com.velnora.clockme_in.auditreview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An element of an audit form. It holds option strings, optional filled attachments and data, and
 * descriptive text fields, all of which may be null.
 */
public final class Component implements Parcelable, Serializable {
    @Nullable
    public final List<String> data;
    @Nullable
    public final List<FilledAttachment> filledAttachments;
    @Nullable
    public final FilledData filledData;
    @Nullable
    public final String guidelines;
    @Nullable
    public final String guidelinesScore;
    @Nullable
    public final String placeHolder;
    @Nullable
    public final String referencePic;
    @Nullable
    public final String type;
    @Nullable
    public final String isAttachment;

    @Nullable
    public final List<String> getData() {
        return this.data;
    }

    @Nullable
    public final List<FilledAttachment> getFilledAttachments() {
        return this.filledAttachments;
    }

    @Nullable
    public final FilledData getFilledData() {
        return this.filledData;
    }

    @Nullable
    public final String getGuidelines() {
        return this.guidelines;
    }

    @Nullable
    public final String getGuidelinesScore() {
        return this.guidelinesScore;
    }

    @Nullable
    public final String getPlaceHolder() {
        return this.placeHolder;
    }

    @Nullable
    public final String getReferencePic() {
        return this.referencePic;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getIsAttachment() {
        return this.isAttachment;
    }

    public Component(@Nullable List<String> data,
                     @Nullable List<FilledAttachment> filledAttachments,
                     @Nullable FilledData filledData,
                     @Nullable String guidelines,
                     @Nullable String guidelinesScore,
                     @Nullable String isAttachment,
                     @Nullable String placeHolder,
                     @Nullable String referencePic,
                     @Nullable String type) {
        this.data = data;
        this.filledAttachments = filledAttachments;
        this.filledData = filledData;
        this.guidelines = guidelines;
        this.guidelinesScore = guidelinesScore;
        this.isAttachment = isAttachment;
        this.placeHolder = placeHolder;
        this.referencePic = referencePic;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Component)) return false;
        Component component = (Component) o;
        if (!Intrinsics.areEqual(data, component.data))
            return false;
        if (!Intrinsics.areEqual(filledAttachments, component.filledAttachments))
            return false;
        if (!Intrinsics.areEqual(filledData, component.filledData))
            return false;
        if (!Intrinsics.areEqual(guidelines, component.guidelines))
            return false;
        if (!Intrinsics.areEqual(guidelinesScore, component.guidelinesScore))
            return false;
        if (!Intrinsics.areEqual(isAttachment, component.isAttachment))
            return false;
        if (!Intrinsics.areEqual(placeHolder, component.placeHolder))
            return false;
        if (!Intrinsics.areEqual(referencePic, component.referencePic))
            return false;
        if (!Intrinsics.areEqual(type, component.type))
            return false;
        return true;
    }

    public int hashCode() {
        // Same 31-fold as Audit over nine fields, with null counting as 0, in the same order that
        // equals compares them.
        int result = data == null ? 0 : data.hashCode();
        result = result * 31 + (filledAttachments == null ? 0 : filledAttachments.hashCode());
        result = result * 31 + (filledData == null ? 0 : filledData.hashCode());
        result = result * 31 + (guidelines == null ? 0 : guidelines.hashCode());
        result = result * 31 + (guidelinesScore == null ? 0 : guidelinesScore.hashCode());
        result = result * 31 + (isAttachment == null ? 0 : isAttachment.hashCode());
        result = result * 31 + (placeHolder == null ? 0 : placeHolder.hashCode());
        result = result * 31 + (referencePic == null ? 0 : referencePic.hashCode());
        int shifted = result * 31;
        if (type != null) {
            result = type.hashCode();
        } else {
            result = 0;
        }

        return shifted + result;
    }

    @NotNull
    public String toString() {
        return "Component(data=" + this.data + ", filled_attachments=" + this.filledAttachments + ", filled_data=" + this.filledData + ", guidelines=" + this.guidelines + ", guidelines_score=" + this.guidelinesScore + ", is_attachment=" + this.isAttachment + ", place_holder=" + this.placeHolder + ", reference_pic=" + this.referencePic + ", type=" + this.type + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeStringList writes its own null marker, so a null data list comes back as null from
        // createStringArrayList.
        out.writeStringList(this.data);
        List<FilledAttachment> attachments = this.filledAttachments;
        // The presence flag is 0 for null and 1 for present, and the count follows the flag. This
        // keeps a null list apart from an empty one: null writes 0, while empty writes 1 then 0.
        if (attachments == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(attachments.size());

            // Each attachment writes itself inline with no length prefix. FilledAttachment's
            // reader must consume exactly what its writer produced, or every field after it is
            // misread.
            for (FilledAttachment attachment : attachments) {
                attachment.writeToParcel(out, flags);
            }
        }

        FilledData filled = this.filledData;
        // Same presence flag for filledData, written before the six strings that follow.
        if (filled == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            filled.writeToParcel(out, flags);
        }

        // The six strings are written in constructor order (guidelines, guidelinesScore,
        // isAttachment, placeHolder, referencePic, type). This differs from the declaration order,
        // and the reader depends on this sequence.
        out.writeString(this.guidelines);
        out.writeString(this.guidelinesScore);
        out.writeString(this.isAttachment);
        out.writeString(this.placeHolder);
        out.writeString(this.referencePic);
        out.writeString(this.type);
    }
    public static final class ComponentCreator implements Creator<Component> {
        @NotNull
        public final Component createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> data = parcel.createStringArrayList();
            ArrayList<FilledAttachment> attachments = null;
            // Any nonzero flag counts as present, which mirrors the 1 written above.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // The size read from the parcel sets the initial capacity directly. A negative
                // value throws IllegalArgumentException.
                attachments = new ArrayList<>(size);

                // The loop uses != rather than <, so a negative size never reaches it, having
                // already thrown above. A size of 0 gives an empty, non-null list.
                for (int index = 0; index != size; ++index) {
                    attachments.add(FilledAttachment.CREATOR.createFromParcel(parcel));
                }
            }

            FilledData filled;
            if (parcel.readInt() != 0) {
                filled = FilledData.CREATOR.createFromParcel(parcel);
            } else {
                filled = null;
            }

            // These six readString calls run left to right and map to guidelines, guidelinesScore,
            // isAttachment, placeHolder, referencePic and type, in the order writeToParcel wrote
            // them.
            return new Component(data, attachments, filled, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public final Component[] newArray(int size) {
            return new Component[size];
        }
    }
    @NotNull
    public static final Creator<Component> CREATOR = new Component.ComponentCreator();


}
