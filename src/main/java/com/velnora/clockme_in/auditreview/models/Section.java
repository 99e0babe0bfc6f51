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
 * One form (section) of a reviewed audit: its components and the attempted and total question
 * counts, kept as the strings the server sends.
 */
public final class Section implements Parcelable, Serializable {
    @Nullable
    public final List<Component> component;
    @Nullable
    public final String formName;
    @Nullable
    public final String totalAttempt;
    @Nullable
    public final String totalQus;

    public Section(@Nullable List<Component> component, @Nullable String formName,
                   @Nullable String totalAttempt, @Nullable String totalQus) {
        this.component = component;
        this.formName = formName;
        this.totalAttempt = totalAttempt;
        this.totalQus = totalQus;
    }

    @Nullable
    public final List<Component> getComponent() {
        return this.component;
    }

    @Nullable
    public final String getFormName() {
        return this.formName;
    }

    @Nullable
    public final String getTotalAttempt() {
        return this.totalAttempt;
    }

    @Nullable
    public final String getTotalQus() {
        return this.totalQus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Section)) return false;
        Section other = (Section) o;
        return Intrinsics.areEqual(component, other.component) && Intrinsics.areEqual(formName, other.formName)
                && Intrinsics.areEqual(totalAttempt, other.totalAttempt) && Intrinsics.areEqual(totalQus, other.totalQus);
    }

    public int hashCode() {
        // Uses the same four fields as equals, with null hashing to 0, so equal sections hash
        // alike. All four null gives 0.
        int result = component == null ? 0 : component.hashCode();
        result = result * 31 + (formName == null ? 0 : formName.hashCode());
        result = result * 31 + (totalAttempt == null ? 0 : totalAttempt.hashCode());
        return result * 31 + (totalQus == null ? 0 : totalQus.hashCode());
    }

    @NotNull
    public String toString() {
        return "Section(component=" + this.component + ", form_name=" + this.formName + ", totalattempt=" + this.totalAttempt + ", totalqus=" + this.totalQus + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list first, then formName, totalAttempt and totalQus. SectionCreator reads them
     * back in exactly this order, so a change here must also be made there.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Component> components = this.component;
        // Same presence flag and count as Component writes for its attachments.
        if (components == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(components.size());
            for (Component item : components) {
                item.writeToParcel(out, flags);
            }
        }
        out.writeString(this.formName);
        out.writeString(this.totalAttempt);
        out.writeString(this.totalQus);
    }

    public static final class SectionCreator implements Creator<Section> {
        @NotNull
        public final Section createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<Component> components = null;
            // A zero flag restores a null list. An empty list is written as flag 1 with count 0,
            // so it comes back empty rather than null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                components = new ArrayList<>(size);
                for (int index = 0; index != size; ++index) {
                    components.add(Component.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right, so the three reads land in formName,
            // totalAttempt and totalQus in the order they were written.
            return new Section(components, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public final Section[] newArray(int size) {
            return new Section[size];
        }
    }
    @NotNull
    public static final Creator<Section> CREATOR = new Section.SectionCreator();
}
