/*
 * Records one geotag: a free-form data map, a sequence number, an expected and a device location,
 * a deviation and an outage reason, plus an id and a recording time. The first constructor
 * generates a fresh UUID and stamps the current time, while the second takes both as given, so a
 * geotag whose id and time are already known can be rebuilt. Gson serializes the fields under the
 * annotated snake_case keys.
 */
package com.dranetec.sdk.models;

import app.core.DeviceUtils;

import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Geotag {
    /**
     * Gson writes this as a JSON object; its values may be of any type Gson can serialize.
     */
    @SerializedName("data")
    public final Map<String, ?> mData;

    @SerializedName("id")
    public final String mId;

    @SerializedName("sequence_no")
    public final Integer sequenceNo;

    @SerializedName("recorded_at")
    public final String mRecordedAt;

    @SerializedName("expected_location")
    public final GeoJSONLocation mExpectedlocation;

    @SerializedName("device_location")
    public final GeoJSONLocation mDeviceLocation;

    /**
     * A nullable Integer, like sequenceNo, so an absent value stays distinct from zero.
     */
    @SerializedName("deviation")
    public final Integer mDeviation;

    @SerializedName("outage_reason")
    public final String mOutageReason;


    public Geotag(Map<String, ?> data, Integer sequenceNo, GeoJSONLocation expectedLocation, GeoJSONLocation deviceLocation, Integer deviation, String outageReason) {
        this.mId = DeviceUtils.instance.newUuid().toString();
        this.mRecordedAt = DeviceUtils.instance.formatCurrentTime();
        this.mData = data;
        this.sequenceNo = sequenceNo;
        this.mExpectedlocation = expectedLocation;
        this.mDeviceLocation = deviceLocation;
        this.mDeviation = deviation;
        this.mOutageReason = outageReason;
    }

    public Geotag(Map<String, ?> data, String recordedAt, String id, Integer sequenceNo, GeoJSONLocation expectedLocation, GeoJSONLocation deviceLocation, Integer deviation, String outageReason) {
        this.mId = id;
        this.mRecordedAt = recordedAt;
        this.mData = data;
        this.sequenceNo = sequenceNo;
        this.mExpectedlocation = expectedLocation;
        this.mDeviceLocation = deviceLocation;
        this.mDeviation = deviation;
        this.mOutageReason = outageReason;
    }

    /**
     * Requires mRecordedAt, mData and mId to be non-null, or it throws; sequenceNo is not
     * compared, so geotags that differ only in sequence number are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Geotag that = (Geotag) o;
        return mRecordedAt.equals(that.mRecordedAt) &&
                mData.equals(that.mData) &&
                Objects.equals(mExpectedlocation, that.mExpectedlocation) &&
                Objects.equals(mDeviceLocation, that.mDeviceLocation) &&
                Objects.equals(mDeviation, that.mDeviation) &&
                Objects.equals(mOutageReason, that.mOutageReason) &&
                mId.equals(that.mId);
    }

    /**
     * Hashes a subset of the fields equals compares, so equal geotags always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mRecordedAt, mData, mExpectedlocation, mId);
    }

    /**
     * Prints every field, including sequenceNo, which equals ignores.
     */
    @Override
    public String toString() {
        return "CustomEvent{" +
                "mRecordedAt='" + mRecordedAt + '\'' +
                ", mData='" + mData + '\'' +
                ", mId='" + mId + '\'' +
                ", mExpectedLocation='" + mExpectedlocation + '\'' +
                ", mDeviceLocation='" + mDeviceLocation + '\'' +
                ", mDeviation='" + mDeviation + '\'' +
                ", mOutageReason='" + mOutageReason + '\'' +
                ", sequenceNo=" + sequenceNo +
                '\'' +
                '}';
    }
}
