/*
 * Deserializes an Event from JSON, using its "type" string to pick the concrete EventData class,
 * because the data field is declared as an interface that Gson cannot instantiate on its own.
 */
package com.dranetec.sdk.models;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class EventAdapter implements JsonDeserializer<Event> {
    @Override
    public Event deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A missing "id", "recorded_at" or "type" key makes get return null, so the following
        // getAsString throws a NullPointerException.
        JsonObject jsonObject = json.getAsJsonObject();
        String id = jsonObject.get("id").getAsString();
        String recordedAt = jsonObject.get("recorded_at").getAsString();
        String type = jsonObject.get("type").getAsString();
        Class<? extends EventData> eventImplClass;
        switch (type) {
            case Event.ACTIVITY_TYPE:
                eventImplClass = ActivityData.class;
                break;
            case Event.LOCATION_TYPE:
                eventImplClass = LocationData.class;
                break;
            case Event.HEALTH_TYPE:
                eventImplClass = HealthData.class;
                break;
            default:
                // An unrecognised type, e.g. "custom", fails the whole parse rather than yielding
                // an event without data.
                throw new JsonParseException("Can't instantiate event for type " + type);
        }
        EventData data = (EventData) context.deserialize(jsonObject.get("data"), eventImplClass);
        return new Event(id, recordedAt, type, data);
    }
}
