// Part of the AWS AppSync stand-in (see AWSAppSyncClient): reads one JSON object, parsed by Gson
// into maps, lists, strings, numbers and booleans, through apollo-api 1.0.0's ResponseReader.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import com.apollographql.apollo.api.ResponseReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MapResponseReader implements ResponseReader {
    private final Map<String, Object> object;

    MapResponseReader(Map<String, Object> object) {
        this.object = object;
    }

    private Object value(ResponseField field) {
        Object v = object.get(field.responseName());
        if (v == null && !field.optional()) {
            throw new NullPointerException("corrupted response reader, expected non null value for " + field.fieldName());
        }
        return v;
    }

    static Object scalar(Object v) {
        // AWSJSON may arrive as a JSON value instead of a string; it is handed on as its JSON text.
        return v == null || v instanceof String || v instanceof Number || v instanceof Boolean ? v : AWSAppSyncClient.GSON.toJson(v);
    }

    @Override
    public String readString(ResponseField field) {
        Object v = value(field);
        return v == null ? null : String.valueOf(scalar(v));
    }

    @Override
    public Integer readInt(ResponseField field) {
        Object v = value(field);
        return v == null ? null : ((Number) v).intValue();
    }

    @Override
    public Long readLong(ResponseField field) {
        Object v = value(field);
        return v == null ? null : ((Number) v).longValue();
    }

    @Override
    public Double readDouble(ResponseField field) {
        Object v = value(field);
        return v == null ? null : ((Number) v).doubleValue();
    }

    @Override
    public Boolean readBoolean(ResponseField field) {
        return (Boolean) value(field);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
        Object v = value(field);
        return v == null ? null : objectReader.read(new MapResponseReader((Map<String, Object>) v));
    }

    @Override
    public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
        Object v = value(field);
        return v == null ? null : readItems((List<?>) v, listReader);
    }

    static <T> List<T> readItems(List<?> items, ListReader<T> listReader) {
        List<T> result = new ArrayList<>(items.size());
        for (Object item : items) {
            result.add(item == null ? null : listReader.read(new ItemReader(item)));
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readCustomType(ResponseField.CustomTypeField field) {
        return (T) scalar(value(field));
    }

    @Override
    public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
        Object typename = object.get("__typename");
        for (ResponseField.Condition condition : field.conditions()) {
            if (condition instanceof ResponseField.TypeNameCondition
                    && ((ResponseField.TypeNameCondition) condition).typeName().equals(typename)) {
                return conditionalTypeReader.read((String) typename, this);
            }
        }
        return null;
    }

    static final class ItemReader implements ListItemReader {
        private final Object item;

        ItemReader(Object item) {
            this.item = item;
        }

        @Override
        public String readString() {
            return String.valueOf(scalar(item));
        }

        @Override
        public Integer readInt() {
            return ((Number) item).intValue();
        }

        @Override
        public Long readLong() {
            return ((Number) item).longValue();
        }

        @Override
        public Double readDouble() {
            return ((Number) item).doubleValue();
        }

        @Override
        public Boolean readBoolean() {
            return (Boolean) item;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readCustomType(ScalarType scalarType) {
            return (T) scalar(item);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readObject(ObjectReader<T> objectReader) {
            return objectReader.read(new MapResponseReader((Map<String, Object>) item));
        }

        @Override
        public <T> List<T> readList(ListReader<T> listReader) {
            return readItems((List<?>) item, listReader);
        }
    }
}
