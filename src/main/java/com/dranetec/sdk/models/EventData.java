package com.dranetec.sdk.models;

/**
 * The "data" of an Event: LocationData, ActivityData or HealthData.
 */
public interface EventData {
}
