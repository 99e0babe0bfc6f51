/*
 * Holds an activity type and optional step data as Gson-serialized event data.
 */
package com.dranetec.sdk.models

import com.google.gson.annotations.SerializedName

data class ActivityData(
    @SerializedName("value")
    val activityType: ActivityType,

    @SerializedName("pedometer")
    val pedometer: StepsData?
) : EventData
