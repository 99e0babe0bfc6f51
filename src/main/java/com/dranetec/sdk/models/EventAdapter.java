package com.dranetec.sdk.models;

import java.lang.reflect.Type;

import mb.j_2;
import mb.k_2;
import mb.l_2;
import mb.o_2;
import mb.p_2;

/**
 * Reads "type" first because it decides which EventData class "data" is deserialized into.
 */
public class EventAdapter implements k_2<Event> {
    @Override
    public Event deserialize(l_2 json, Type typeOfT, j_2 context) {
        o_2 jsonObject = json.f();
        String id = jsonObject.q("id").h();
        String recordedAt = jsonObject.q("recorded_at").h();
        String type = jsonObject.q("type").h();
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
            // Any type outside the three constants fails the whole event rather than being
            // skipped.
            default:
                throw new p_2("Can't instantiate event for type " + type);
        }
        EventData data = (EventData) context.a(jsonObject.q("data"), eventImplClass);
        return new Event(id, recordedAt, type, data);
    }
}
