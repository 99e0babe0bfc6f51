package com.velnora.clockme_in.multipleimageselect.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image picked in the gallery picker (request code 2000 of SaveImageFromCamera), handed back in
 * the result's "images" list; the camera screen reads its path.
 */
public class Image implements Parcelable {
    public String path;

    public Image(String path) {
        this.path = path;
    }

    protected Image(Parcel in) {
        // Reads fields in the order writeToParcel writes them. A new field must go into both at
        // the same place.
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this to rebuild the images from the result's "images" list.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
