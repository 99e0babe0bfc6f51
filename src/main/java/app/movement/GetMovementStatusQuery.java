/*
 * Fetches one device's movement status by device id and publishable key, and holds the response in
 * immutable value classes. A caller builds the query through the constructor or the Builder.
 * variables() supplies the two arguments and queryDocument() the text that is sent.
 * responseFieldMapper() returns a DataMapper that walks the response from the top down: each
 * Mapper reads its FIELDS in order and hands nested objects to child mappers it creates once.
 * Every value class can write itself back through marshaller() using the same FIELDS array. Each
 * also caches its toString and hashCode in volatile fields after the first call.
 */
package app.movement;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.util.Arrays;
import type.Activity2;
import type.BatteryStatus;
import type.CustomScalarType;
import type.GeometryType;
import type.MarkerType;
import type.Reason;
import type.TripStatus;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query to get information about a device's current status, location, battery and trips
 */
public final class GetMovementStatusQuery implements Query<app.movement.GetMovementStatusQuery.Data, app.movement.GetMovementStatusQuery.Data, app.movement.GetMovementStatusQuery.Variables> {

    /**
     * One shared instance serves every query object. The name it returns has to stay equal to the
     * operation name written after the query keyword in queryDocument(), because nothing in this
     * class ties the two together.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMovementStatus";
        }
    };

    /**
     * Set once by the constructor and returned unchanged by variables(). It is public and final,
     * so callers can read the arguments directly. Both strings in it have already passed the
     * constructor's null checks.
     */
    public final app.movement.GetMovementStatusQuery.Variables variables;

    /**
     * Validates before Variables is built, so a rejected query leaves nothing half-made. The
     * device id is checked first. When both arguments are null, the NullPointerException carries
     * device_id == null and the publishable key check is never reached.
     */
    public GetMovementStatusQuery(String deviceId, String publishableKey) {
        Utils.checkNotNull(deviceId, "device_id == null");
        Utils.checkNotNull(publishableKey, "publishable_key == null");
        this.variables = new app.movement.GetMovementStatusQuery.Variables(deviceId, publishableKey);
    }

    /**
     * Operation id of this query.
     */
    @Override
    public String operationId() {
        // This id and the document from queryDocument() are fixed strings written separately. Editing
        // the query text does not change this value, and changing this value does not change the
        // text.
        return "7f7047625fea5ff55af6850b639a956888fb8b94e3371d2b40e8d6b079d69315";
    }

    /**
     * Query document sent to the server.
     */
    @Override
    public String queryDocument() {
        // The selection set here has to line up with the FIELDS arrays below, because each Mapper
        // reads values by the response names listed there, for example geofence_visit_duration for
        // the aliased duration inside GeofenceMarkerData. Every object also selects __typename,
        // which is why each value class puts it first in FIELDS and requires it in its
        // constructor.
        return "query GetMovementStatus($device_id: String!, $publishable_key: String!) {\n"
                + "  getMovementStatus(device_id: $device_id, publishable_key: $publishable_key) {\n"
                + "    __typename\n"
                + "    device_id\n"
                + "    metadata\n"
                + "    location {\n"
                + "      __typename\n"
                + "      accuracy\n"
                + "      bearing\n"
                + "      speed\n"
                + "      geometry {\n"
                + "        __typename\n"
                + "        coordinates\n"
                + "      }\n"
                + "      recorded_at\n"
                + "    }\n"
                + "    battery\n"
                + "    device_status {\n"
                + "      __typename\n"
                + "      value\n"
                + "      active {\n"
                + "        __typename\n"
                + "        activity\n"
                + "        recorded_at\n"
                + "      }\n"
                + "      inactive {\n"
                + "        __typename\n"
                + "        reason\n"
                + "        recorded_at\n"
                + "      }\n"
                + "      disconnected {\n"
                + "        __typename\n"
                + "        recorded_at\n"
                + "      }\n"
                + "    }\n"
                + "    device_info {\n"
                + "      __typename\n"
                + "      app_name\n"
                + "      app_version_string\n"
                + "      app_version_number\n"
                + "      device_brand\n"
                + "      device_model\n"
                + "      name\n"
                + "      os_name\n"
                + "      os_version\n"
                + "      sdk_version\n"
                + "    }\n"
                + "    trips {\n"
                + "      __typename\n"
                + "      trip_id\n"
                + "      device_id\n"
                + "      started_at\n"
                + "      completed_at\n"
                + "      metadata\n"
                + "      status\n"
                + "      eta_relevance_data {\n"
                + "        __typename\n"
                + "        status\n"
                + "        reason\n"
                + "      }\n"
                + "      views {\n"
                + "        __typename\n"
                + "        embed_url\n"
                + "        share_url\n"
                + "      }\n"
                + "      destination {\n"
                + "        __typename\n"
                + "        geometry {\n"
                + "          __typename\n"
                + "          coordinates\n"
                + "        }\n"
                + "        radius\n"
                + "        address\n"
                + "        scheduled_at\n"
                + "        arrived_at\n"
                + "        exited_at\n"
                + "      }\n"
                + "      geofences {\n"
                + "        __typename\n"
                + "        geofence_id\n"
                + "        metadata\n"
                + "        geometry {\n"
                + "          __typename\n"
                + "          type\n"
                + "          center\n"
                + "          vertices\n"
                + "        }\n"
                + "        radius\n"
                + "        arrived_at\n"
                + "        exited_at\n"
                + "      }\n"
                + "      estimate {\n"
                + "        __typename\n"
                + "        route {\n"
                + "          __typename\n"
                + "          distance\n"
                + "          duration\n"
                + "          remaining_duration\n"
                + "          start_address\n"
                + "          end_address\n"
                + "          polyline {\n"
                + "            __typename\n"
                + "            coordinates\n"
                + "          }\n"
                + "        }\n"
                + "      }\n"
                + "      trip_summary {\n"
                + "        __typename\n"
                + "        distance\n"
                + "        duration\n"
                + "        started_at\n"
                + "        completed_at\n"
                + "        locations {\n"
                + "          __typename\n"
                + "          coordinates {\n"
                + "            __typename\n"
                + "            coordinate\n"
                + "            timestamp\n"
                + "          }\n"
                + "        }\n"
                + "        markers {\n"
                + "          __typename\n"
                + "          type\n"
                + "          data {\n"
                + "            __typename\n"
                + "            ... on GeofenceMarkerData {\n"
                + "              geofence_visit_duration: duration\n"
                + "              arrival {\n"
                + "                __typename\n"
                + "                location {\n"
                + "                  __typename\n"
                + "                  recorded_at\n"
                + "                  geometry {\n"
                + "                    __typename\n"
                + "                    coordinates\n"
                + "                  }\n"
                + "                }\n"
                + "              }\n"
                + "              exit {\n"
                + "                __typename\n"
                + "                location {\n"
                + "                  __typename\n"
                + "                  recorded_at\n"
                + "                  geometry {\n"
                + "                    __typename\n"
                + "                    coordinates\n"
                + "                  }\n"
                + "                }\n"
                + "              }\n"
                + "              geofence {\n"
                + "                __typename\n"
                + "                geofence_id\n"
                + "                radius\n"
                + "                arrived_at\n"
                + "                exited_at\n"
                + "                metadata\n"
                + "                geometry {\n"
                + "                  __typename\n"
                + "                  type\n"
                + "                  center\n"
                + "                  vertices\n"
                + "                }\n"
                + "              }\n"
                + "              route_to {\n"
                + "                __typename\n"
                + "                duration\n"
                + "                distance\n"
                + "                start_location {\n"
                + "                  __typename\n"
                + "                  recorded_at\n"
                + "                  geometry {\n"
                + "                    __typename\n"
                + "                    coordinates\n"
                + "                  }\n"
                + "                }\n"
                + "              }\n"
                + "            }\n"
                + "            ... on TripMarkerData {\n"
                + "              recorded_at\n"
                + "              metadata\n"
                + "              location {\n"
                + "                __typename\n"
                + "                coordinates\n"
                + "              }\n"
                + "              route_to {\n"
                + "                __typename\n"
                + "                duration\n"
                + "                distance\n"
                + "                start_location {\n"
                + "                  __typename\n"
                + "                  recorded_at\n"
                + "                  geometry {\n"
                + "                    __typename\n"
                + "                    coordinates\n"
                + "                  }\n"
                + "                }\n"
                + "              }\n"
                + "            }\n"
                + "            ... on DeviceStatusMarkerData {\n"
                + "              distance\n"
                + "              duration\n"
                + "              reason\n"
                + "              value\n"
                + "              activity\n"
                + "              start {\n"
                + "                __typename\n"
                + "                recorded_at\n"
                + "                location {\n"
                + "                  __typename\n"
                + "                  geometry {\n"
                + "                    __typename\n"
                + "                    coordinates\n"
                + "                  }\n"
                + "                }\n"
                + "              }\n"
                + "              end {\n"
                + "                __typename\n"
                + "                recorded_at\n"
                + "                location {\n"
                + "                  __typename\n"
                + "                  geometry {\n"
                + "                    __typename\n"
                + "                    coordinates\n"
                + "                  }\n"
                + "                }\n"
                + "              }\n"
                + "            }\n"
                + "          }\n"
                + "        }\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}";
    }

    /**
     * Data is both the raw and the wrapped result type in the Query declaration, so no conversion
     * is needed and the mapped object is returned as it is.
     */
    @Override
    public app.movement.GetMovementStatusQuery.Data wrapData(app.movement.GetMovementStatusQuery.Data data) {
        return data;
    }

    @Override
    public app.movement.GetMovementStatusQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new DataMapper on each call. Building it builds the whole tree of child mappers
     * through their final field initializers. Those mappers hold only other mappers and no
     * per-response data, so one tree is reused for every nested object and every list item in a
     * response.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new app.movement.GetMovementStatusQuery.Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each call gives a fresh Builder with both fields null, so builders are never shared between
     * queries.
     */
    public static app.movement.GetMovementStatusQuery.Builder builder() {
        return new app.movement.GetMovementStatusQuery.Builder();
    }

    /**
     * A builder for {@link app.movement.GetMovementStatusQuery}.
     */
    public static final class Builder {
        /**
         * Public and unchecked until build(), so it can be assigned directly as well as through
         * setDeviceId. Setting it twice keeps only the last value.
         */
        public String deviceId;

        /**
         * Follows the same rules as deviceId: any value, null included, is accepted here, and only
         * build() rejects a null.
         */
        public String publishableKey;

        /**
         * Stores the value without validation and returns the same Builder so calls can chain, as
         * in builder().setDeviceId(a).setPublishableKey(b).build().
         */
        public app.movement.GetMovementStatusQuery.Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public app.movement.GetMovementStatusQuery.Builder setPublishableKey(String publishableKey) {
            this.publishableKey = publishableKey;
            return this;
        }

        public app.movement.GetMovementStatusQuery build() {
            // These checks run before the constructor's own identical checks, so a missing value
            // fails here. If only setDeviceId was called, build() throws NullPointerException with
            // the message publishable_key == null.
            Utils.checkNotNull(deviceId, "device_id == null");
            Utils.checkNotNull(publishableKey, "publishable_key == null");
            return new app.movement.GetMovementStatusQuery(deviceId, publishableKey);
        }
    }

    /**
     * Holds the two operation arguments in two forms: typed fields for the marshaller and a
     * name-keyed map for valueMap(). The map keys device_id and publishable_key match three other
     * places: the dollar-prefixed names in queryDocument(), the variableName entries in
     * Data.FIELDS, and the names the marshaller writes. All of these must change together.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The same reference is stored in valueMap under device_id. getDeviceId reads this field,
         * not the map.
         */
        public final String deviceId;

        public final String publishableKey;

        /**
         * A LinkedHashMap keeps insertion order, so valueMap() lists device_id before
         * publishable_key, the order the marshaller also uses. The transient modifier would keep
         * it out of Java serialization. Only the constructor puts entries into it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Takes both values as given with no null check of its own. The query constructor has
         * checked both before calling here. The fields are set first and the map is filled
         * afterwards in a fixed order.
         */
        public Variables(String deviceId, String publishableKey) {
            this.deviceId = deviceId;
            this.publishableKey = publishableKey;
            this.valueMap.put("device_id", deviceId);
            this.valueMap.put("publishable_key", publishableKey);
        }

        /**
         * Static accessors that the marshaller calls with Variables.this. They read the final
         * fields, so the written values agree with valueMap only because the constructor stores
         * each value in both places.
         */
        public static String getDeviceId(app.movement.GetMovementStatusQuery.Variables variables) {
            return variables.deviceId;
        }

        public static String getPublishableKey(app.movement.GetMovementStatusQuery.Variables variables) {
            return variables.publishableKey;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the live map in a read-only view instead of copying it, so callers can read
            // the arguments but cannot add, replace or remove entries through the returned map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller bound to this Variables instance. Nothing is
            // written until marshal runs.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // device_id is written before publishable_key, the same order valueMap uses.
                    // Both go out as plain strings, matching the String! declarations of the two
                    // variables in queryDocument().
                    writer.writeString("device_id", app.movement.GetMovementStatusQuery.Variables.getDeviceId(app.movement.GetMovementStatusQuery.Variables.this));
                    writer.writeString("publishable_key", app.movement.GetMovementStatusQuery.Variables.getPublishableKey(app.movement.GetMovementStatusQuery.Variables.this));
                }
            };
        }
    }

    /**
     * Trip Summary end location.
     */
    public static class EndLocation {
        /**
         * Order is the contract between the constructor, marshaller, equals and Mapper: index 0 is
         * __typename and index 1 is geometry. The fourth factory argument is false for both,
         * marking them required, which matches the two null checks in the constructor.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final app.movement.GetMovementStatusQuery.EndLocationGeometry geometry;

        /**
         * Cache for toString(), null until the first call. The text depends only on final fields,
         * so if two threads fill it at once they build equal strings and either write gives the
         * same result.
         */
        public volatile String $toString;

        /**
         * The cached hash. The flag below says whether it is valid. hashCode() stores the value
         * before setting the flag, and both are volatile, so a thread that reads the flag as true
         * also reads the stored hash rather than the default 0.
         */
        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. __typename is checked first, so when both are null the
         * message is __typename == null. When only geometry is null, the message is geometry ==
         * null.
         */
        public EndLocation(String __typename, app.movement.GetMovementStatusQuery.EndLocationGeometry geometry) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }

        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new marshaller reading this object's fields. The geometry is
            // nested by passing its own marshaller to writeObject, and that marshaller writes the
            // two geometry fields inside the geometry object.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeObject(FIELDS[1], geometry.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The cached text is labelled Location5, not EndLocation, so log searches have to
                // use that label. The geometry part comes from the geometry's own toString, which
                // has its own cache.
                $toString = "Location5{"
                        + "__typename=" + __typename + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof app.movement.GetMovementStatusQuery.EndLocation) {
                app.movement.GetMovementStatusQuery.EndLocation that = (app.movement.GetMovementStatusQuery.EndLocation) o;
                // Compares __typename as well, so end locations with equal geometry but different
                // type names are unequal. Neither field needs a null check, because the
                // constructor has already rejected null for both.
                return this.__typename.equals(that.__typename)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the fields by multiply-then-XOR, and int overflow wraps silently. Starting at
            // h = 1, the first multiply gives 1000003. A __typename hash of 5 would give 1000003 ^
            // 5 = 1000006, which is multiplied again before the geometry hash is mixed in. Using
            // the same two fields as equals keeps equal objects at equal hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.geometry.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<app.movement.GetMovementStatusQuery.EndLocation> {
            /**
             * Created once with this Mapper and reused for every geometry it maps. It holds no
             * fields, so reusing it carries nothing from one geometry to the next.
             */
            public final app.movement.GetMovementStatusQuery.EndLocationGeometry.Mapper geometryFieldMapper = new app.movement.GetMovementStatusQuery.EndLocationGeometry.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.EndLocation map(ResponseReader reader) {
                // Reads in FIELDS order and hands both values straight to the constructor. An end
                // location whose __typename or geometry comes back null therefore stops mapping
                // with a NullPointerException.
                final String __typename = reader.readString(FIELDS[0]);
                final app.movement.GetMovementStatusQuery.EndLocationGeometry geometry = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<app.movement.GetMovementStatusQuery.EndLocationGeometry>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.EndLocationGeometry read(ResponseReader reader) {
                        return geometryFieldMapper.map(reader);
                    }
                });
                return new app.movement.GetMovementStatusQuery.EndLocation(__typename, geometry);
            }
        }
    }

    /**
     * Geometry of the end location.
     */
    public static class EndLocationGeometry {
        /**
         * coordinates is a flat list of numbers, such as [1.5, 2.5]. The Mapper reads every item
         * as a double, and the field type is List<Double>. Both entries are required.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final List<Double> coordinates;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null list but not an empty one: an empty coordinates list passes this check
         * and is stored as given.
         */
        public EndLocationGeometry(String __typename, List<Double> coordinates) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer calls itself through this for any item that is itself a
                            // List, and writes every other item as a Double. For a flat list only
                            // the Double branch runs, so [1.5, 2.5] becomes two writeDouble calls.
                            // An item of any other type fails the cast with ClassCastException.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Geometry9 in the text, not with the class name.
                $toString = "Geometry9{"
                        + "__typename=" + __typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof app.movement.GetMovementStatusQuery.EndLocationGeometry) {
                app.movement.GetMovementStatusQuery.EndLocationGeometry that = (app.movement.GetMovementStatusQuery.EndLocationGeometry) o;
                // List equality compares element by element in order, so [1.0, 2.0] and [2.0, 1.0]
                // are different geometries even though they hold the same numbers.
                return this.__typename.equals(that.__typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The list's hash covers every element, but it is read only on the first call. If the
            // list changed afterwards, equals would see the change while hashCode kept the old
            // value, so the list must stay unchanged once the object is built.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.coordinates.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<app.movement.GetMovementStatusQuery.EndLocationGeometry> {
            @Override
            public app.movement.GetMovementStatusQuery.EndLocationGeometry map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readList calls the item reader once per element, in order, so the stored list
                // keeps the response's order.
                final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                    @Override
                    public Double read(ResponseReader.ListItemReader reader) {
                        return reader.readDouble();
                    }
                });
                return new app.movement.GetMovementStatusQuery.EndLocationGeometry(__typename, coordinates);
            }
        }
    }

    /**
     * Trip Summary end.
     */
    public static class End {
        /**
         * location is the only optional entry (fourth argument true). That is why the constructor
         * leaves it unchecked and why equals, hashCode and the marshaller each allow for a null
         * location.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("recorded_at", "recorded_at", null, false, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String recordedAt;

        public final app.movement.GetMovementStatusQuery.EndLocation location;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * typename and recordedAt are checked in that order; location is stored as given, null
         * included.
         */
        public End(String __typename, String recordedAt,
                   app.movement.GetMovementStatusQuery.EndLocation location) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // recorded_at is a plain string field here, read with readString and written with
            // writeString. The recorded_at fields of Location1 and Location22 are AWSDATETIME
            // custom scalars and go through readCustomType and writeCustom instead.
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.location = location;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], recordedAt);
                    // A missing location is written as a null object. The ternary avoids calling
                    // marshaller() on null, so an End without a location can still be written out.
                    writer.writeObject(FIELDS[2], location != null ? location.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled End. A missing location appears as location=null.
                $toString = "End{"
                        + "__typename=" + __typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "location=" + location
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof app.movement.GetMovementStatusQuery.End) {
                app.movement.GetMovementStatusQuery.End that = (app.movement.GetMovementStatusQuery.End) o;
                // location is compared null-safely. Two End objects that both lack a location are
                // equal when the other fields match, while a null location against a non-null one
                // makes them unequal.
                return this.__typename.equals(that.__typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && (this.location == null ? that.location == null : this.location.equals(that.location));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.recordedAt.hashCode();
                h *= 1000003;
                // A null location contributes 0, so the last step is just the multiply. This keeps
                // the hash consistent with equals, which treats two null locations as equal.
                h ^= (location == null) ? 0 : location.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<app.movement.GetMovementStatusQuery.End> {
            /**
             * Built once per End.Mapper and reused for the location of every End it maps.
             */
            public final app.movement.GetMovementStatusQuery.EndLocation.Mapper locationFieldMapper = new app.movement.GetMovementStatusQuery.EndLocation.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.End map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String recordedAt = reader.readString(FIELDS[1]);
                // The anonymous ObjectReader only forwards the nested reader to the shared
                // EndLocation mapper; it adds no logic of its own.
                final app.movement.GetMovementStatusQuery.EndLocation location = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<app.movement.GetMovementStatusQuery.EndLocation>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.EndLocation read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                return new app.movement.GetMovementStatusQuery.End(__typename, recordedAt, location);
            }
        }
    }

    /**
     * Trip Summary start location.
     */
    public static class StartLocation {
        /**
         * Has the same two required fields as EndLocation but is a separate class. equals checks
         * instanceof StartLocation, so a StartLocation never equals an EndLocation holding the
         * same values.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final app.movement.GetMovementStatusQuery.StartLocationGeometry geometry;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public StartLocation(String __typename, app.movement.GetMovementStatusQuery.StartLocationGeometry geometry) {
            // __typename is checked before geometry, so when both are null the message names
            // __typename.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeObject(FIELDS[1], geometry.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Location4, not StartLocation.
                $toString = "Location4{"
                        + "__typename=" + __typename + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof app.movement.GetMovementStatusQuery.StartLocation) {
                app.movement.GetMovementStatusQuery.StartLocation that = (app.movement.GetMovementStatusQuery.StartLocation) o;
                return this.__typename.equals(that.__typename)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call only. If two threads both see the flag unset, each
            // derives the same number from the same final fields, so whichever write lands last
            // stores an identical value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.geometry.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<app.movement.GetMovementStatusQuery.StartLocation> {
            public final app.movement.GetMovementStatusQuery.StartLocationGeometry.Mapper geometryFieldMapper = new app.movement.GetMovementStatusQuery.StartLocationGeometry.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.StartLocation map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // geometry is required, so a null result from this read is rejected by the
                // constructor with geometry == null.
                final app.movement.GetMovementStatusQuery.StartLocationGeometry geometry = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<app.movement.GetMovementStatusQuery.StartLocationGeometry>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.StartLocationGeometry read(ResponseReader reader) {
                        return geometryFieldMapper.map(reader);
                    }
                });
                return new app.movement.GetMovementStatusQuery.StartLocation(__typename, geometry);
            }
        }
    }

    /**
     * Geometry of the start location.
     */
    public static class StartLocationGeometry {
        /**
         * Holds the same flat double list as EndLocationGeometry, but the two classes sit under
         * different parents. equals checks the exact class, so they never compare equal.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final List<Double> coordinates;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public StartLocationGeometry(String __typename, List<Double> coordinates) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Only the Double branch runs for a List<Double>; the nested-list
                            // branch would matter only if a list were stored inside the list.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Geometry8.
                $toString = "Geometry8{"
                        + "__typename=" + __typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof app.movement.GetMovementStatusQuery.StartLocationGeometry) {
                app.movement.GetMovementStatusQuery.StartLocationGeometry that = (app.movement.GetMovementStatusQuery.StartLocationGeometry) o;
                // Both fields are non-null after construction, so each is compared with a direct
                // equals call.
                return this.__typename.equals(that.__typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.coordinates.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<app.movement.GetMovementStatusQuery.StartLocationGeometry> {
            @Override
            public app.movement.GetMovementStatusQuery.StartLocationGeometry map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Each element is read as a double in response order. The resulting list goes to
                // the constructor, which rejects only a null list, not an empty one.
                final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                    @Override
                    public Double read(ResponseReader.ListItemReader reader) {
                        return reader.readDouble();
                    }
                });
                return new app.movement.GetMovementStatusQuery.StartLocationGeometry(__typename, coordinates);
            }
        }
    }

    /**
     * Trip Summary start.
     */
    public static class Start {
        /**
         * Mirrors End: location is optional, while __typename and recorded_at are required plain
         * strings.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("recorded_at", "recorded_at", null, false, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String recordedAt;

        public final app.movement.GetMovementStatusQuery.StartLocation location;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * location is assigned without a check because its field is optional. The other two go
         * through checkNotNull and fail with their field names.
         */
        public Start(String __typename, String recordedAt,
                     app.movement.GetMovementStatusQuery.StartLocation location) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.location = location;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], recordedAt);
                    // Writes a null object for a missing location instead of calling marshaller()
                    // on it.
                    writer.writeObject(FIELDS[2], location != null ? location.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Start, with the fields in FIELDS order.
                $toString = "Start{"
                        + "__typename=" + __typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "location=" + location
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof app.movement.GetMovementStatusQuery.Start) {
                app.movement.GetMovementStatusQuery.Start that = (app.movement.GetMovementStatusQuery.Start) o;
                // Only location needs the null-safe branch; typename and recordedAt cannot be null
                // after construction.
                return this.__typename.equals(that.__typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && (this.location == null ? that.location == null : this.location.equals(that.location));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.recordedAt.hashCode();
                h *= 1000003;
                // A null location XORs in 0 after the multiply, matching the equals rule that two
                // null locations are equal.
                h ^= (location == null) ? 0 : location.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<app.movement.GetMovementStatusQuery.Start> {
            public final app.movement.GetMovementStatusQuery.StartLocation.Mapper locationFieldMapper = new app.movement.GetMovementStatusQuery.StartLocation.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.Start map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String recordedAt = reader.readString(FIELDS[1]);
                // Delegates to the StartLocation mapper held by this Mapper; nothing is read here
                // directly.
                final app.movement.GetMovementStatusQuery.StartLocation location = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<app.movement.GetMovementStatusQuery.StartLocation>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.StartLocation read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                return new app.movement.GetMovementStatusQuery.Start(__typename, recordedAt, location);
            }
        }
    }

    /**
     * Holds the fields selected in the DeviceStatusMarkerData fragment of queryDocument.
     * MarkerData fills it only when a marker's __typename matches that fragment.
     */
    public static class AsDeviceStatusMarkerData {
        /**
         * Eight entries, in the order the marshaller and Mapper index them: __typename, distance,
         * duration, reason, value, activity, start, end. distance, reason and activity are
         * optional. duration is required, so it is stored as a primitive int, while distance stays
         * a nullable Integer.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("distance", "distance", null, true, Collections.emptyList()), ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()), ResponseField.forString("reason", "reason", null, true, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList()), ResponseField.forString("activity", "activity", null, true, Collections.emptyList()), ResponseField.forObject("start", "start", null, false, Collections.emptyList()), ResponseField.forObject("end", "end", null, false, Collections.emptyList())};
        public final Activity2 activity;
        public volatile String toStringCache;
        public final End end;
        public final Integer distance;
        public final int duration;
        public volatile int hashCode;
        public volatile boolean hashCodeComputed;
        public final Start start;
        public final String typename;
        public final String value;
        public final String reason;

        /**
         * Only typename, value, start and end are required. checkNotNull is given a message naming the
         * field, so a null there fails at construction, while distance, reason and activity may be
         * null.
         */
        public AsDeviceStatusMarkerData(String typename, Integer distance, int duration, String reason, String value, Activity2 activity, Start start, End end) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.distance = distance;
            // duration is a primitive, so it can never be null here. A missing duration has
            // already failed earlier, when the Mapper unboxed the value it read.
            this.duration = duration;
            this.reason = reason;
            this.value = Utils.checkNotNull(value, "value == null");
            this.activity = activity;
            this.start = Utils.checkNotNull(start, "start == null");
            this.end = Utils.checkNotNull(end, "end == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsDeviceStatusMarkerData.FIELDS[0], AsDeviceStatusMarkerData.this.typename);
                    // distance is passed as the Integer it is stored as, so a missing distance is
                    // written as null. duration on the next line is boxed from its primitive and
                    // always has a value.
                    writer.writeInt(AsDeviceStatusMarkerData.FIELDS[1], AsDeviceStatusMarkerData.this.distance);
                    writer.writeInt(AsDeviceStatusMarkerData.FIELDS[2], AsDeviceStatusMarkerData.this.duration);
                    writer.writeString(AsDeviceStatusMarkerData.FIELDS[3], AsDeviceStatusMarkerData.this.reason);
                    writer.writeString(AsDeviceStatusMarkerData.FIELDS[4], AsDeviceStatusMarkerData.this.value);
                    ResponseField activityField = AsDeviceStatusMarkerData.FIELDS[5];
                    Activity2 activity2 = AsDeviceStatusMarkerData.this.activity;
                    // The enum goes out as its constant name, or null when absent. This is the
                    // inverse of the Mapper's Activity2.valueOf, so a value read and then written
                    // comes back as the same string.
                    writer.writeString(activityField, activity2 != null ? activity2.name() : null);
                    writer.writeObject(AsDeviceStatusMarkerData.FIELDS[6], AsDeviceStatusMarkerData.this.start.marshaller());
                    writer.writeObject(AsDeviceStatusMarkerData.FIELDS[7], AsDeviceStatusMarkerData.this.end.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built with a StringBuilder and cached. start and end are appended through their own
            // toString, which returns their separately cached text.
            if (this.toStringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AsDeviceStatusMarkerData{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", distance=");
                stringBuilder.append(this.distance);
                stringBuilder.append(", duration=");
                stringBuilder.append(this.duration);
                stringBuilder.append(", reason=");
                stringBuilder.append(this.reason);
                stringBuilder.append(", value=");
                stringBuilder.append(this.value);
                stringBuilder.append(", activity=");
                stringBuilder.append(this.activity);
                stringBuilder.append(", start=");
                stringBuilder.append(this.start);
                stringBuilder.append(", end=");
                stringBuilder.append(this.end);
                stringBuilder.append("}");
                this.toStringCache = stringBuilder.toString();
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsDeviceStatusMarkerData) {
                AsDeviceStatusMarkerData that = (AsDeviceStatusMarkerData) o;
                // The local flag starts true and is cleared when any field differs, which gives
                // the same result as returning the condition directly. distance, reason and
                // activity compare null-safely. typename, value, start and end are dereferenced
                // directly because the constructor forbids null for them.
                if (!(this.typename.equals(that.typename) && (this.distance != null ? this.distance.equals(that.distance) : that.distance == null) && this.duration == that.duration && (this.reason != null ? this.reason.equals(that.reason) : that.reason == null) && this.value.equals(that.value) && (this.activity != null ? this.activity.equals(that.activity) : that.activity == null) && this.start.equals(that.start) && this.end.equals(that.end))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        // The hash code is computed once and then cached.
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // This nested expression equals the step-by-step form used by the other classes:
                // starting from h = 1, the first multiply gives 1000003, so the first two steps
                // collapse to (typename.hashCode() ^ 1000003) * 1000003. duration is mixed in as
                // its raw int. A null distance, reason or activity contributes 0.
                this.hashCode = ((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.distance == null ? 0 : this.distance.hashCode())) * 1000003) ^ this.duration) * 1000003) ^ (this.reason == null ? 0 : this.reason.hashCode())) * 1000003) ^ this.value.hashCode()) * 1000003) ^ (this.activity == null ? 0 : this.activity.hashCode())) * 1000003) ^ this.start.hashCode()) * 1000003) ^ this.end.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsDeviceStatusMarkerData> {
            /**
             * start and end have separate mapper classes, so two mappers are kept, each built once
             * and reused.
             */
            public final Start.Mapper startFieldMapper = new Start.Mapper();
            public final End.Mapper endFieldMapper = new End.Mapper();

            @Override
            public AsDeviceStatusMarkerData map(ResponseReader responseReader) {
                String typename = responseReader.readString(AsDeviceStatusMarkerData.FIELDS[0]);
                Integer distance = responseReader.readInt(AsDeviceStatusMarkerData.FIELDS[1]);
                // distance on the previous line stays a nullable Integer, but duration is unboxed
                // with intValue(). A response without duration therefore throws
                // NullPointerException here, before the constructor runs.
                int duration = responseReader.readInt(AsDeviceStatusMarkerData.FIELDS[2]).intValue();
                String reason = responseReader.readString(AsDeviceStatusMarkerData.FIELDS[3]);
                String value = responseReader.readString(AsDeviceStatusMarkerData.FIELDS[4]);
                String activityName = responseReader.readString(AsDeviceStatusMarkerData.FIELDS[5]);
                // Guards valueOf against a null name, because Enum.valueOf throws
                // NullPointerException on null. A name that matches no Activity2 constant makes
                // valueOf throw IllegalArgumentException out of this map call.
                Activity2 activity = activityName != null ? Activity2.valueOf(activityName) : null;
                // start is read before end, matching FIELDS order. Both are required, so a null
                // from either read is rejected by the constructor.
                Start start = responseReader.readObject(AsDeviceStatusMarkerData.FIELDS[6], new ResponseReader.ObjectReader<Start>() {
                    @Override
                    public Start read(ResponseReader reader) {
                        return Mapper.this.startFieldMapper.map(reader);
                    }
                });
                End end = responseReader.readObject(AsDeviceStatusMarkerData.FIELDS[7], new ResponseReader.ObjectReader<End>() {
                    @Override
                    public End read(ResponseReader reader) {
                        return Mapper.this.endFieldMapper.map(reader);
                    }
                });
                return new AsDeviceStatusMarkerData(typename, distance, duration, reason, value, activity, start, end);
            }
        }
    }

    /**
     * A flat coordinate holder used by both StartLocation3 and Destination. A change to its fields
     * or mapping affects trip-marker start locations and trip destinations alike.
     */
    public static class Geometry {
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())};
        public final List<Double> coordinates;
        public volatile String stringCache;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeComputed;

        public Geometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }

        /**
         * Returns the held list itself, not a copy. A caller that changes it also changes what
         * equals and later marshalling see, while an already cached hash keeps its first value.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Geometry.FIELDS[0], Geometry.this.typename);
                    writer.writeList(Geometry.FIELDS[1], Geometry.this.coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Labelled Geometry7.
                stringBuilder.append("Geometry7{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", coordinates=");
                stringBuilder.append(this.coordinates);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Geometry) {
                Geometry that = (Geometry) o;
                // Both fields are non-null after construction, so no null-safe branches are
                // needed.
                if (!(this.typename.equals(that.typename) && this.coordinates.equals(that.coordinates))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Gives the same value as the step form elsewhere. With a typename hash of 5: 5 ^
                // 1000003 = 1000006, times 1000003, then XOR the list hash. A one-element list
                // [1.0] hashes to 31 + 1072693248 = 1072693279 under the standard List rule.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.coordinates.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Geometry> {
            @Override
            public Geometry map(ResponseReader responseReader) {
                // Reads both fields inline as constructor arguments. Java evaluates arguments left
                // to right, so __typename is still read before coordinates, in FIELDS order.
                return new Geometry(responseReader.readString(Geometry.FIELDS[0]), responseReader.readList(Geometry.FIELDS[1], new ResponseReader.ListReader<Double>() {
                    @Override
                    public Double read(ResponseReader.ListItemReader reader) {
                        return reader.readDouble();
                    }
                }));
            }
        }
    }

    public static class StartLocation3 {
        /**
         * recorded_at is an AWSDATETIME custom scalar here, unlike the plain-string recorded_at of
         * Start and End. It must therefore be read with readCustomType and written with
         * writeCustom, and it is held as a String.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())};
        public volatile boolean hashCodeComputed;
        public final Geometry geometry;
        public volatile int hashCode;
        public volatile String stringCache;
        public final String typename;
        public final String recordedAt;

        /**
         * All three fields are required and checked in FIELDS order, so the first null argument
         * names the exception.
         */
        public StartLocation3(String typename, String recordedAt, Geometry geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(StartLocation3.FIELDS[0], StartLocation3.this.typename);
                    // The cast to CustomTypeField holds because FIELDS[1] is built with forCustomType, which
                    // takes a scalar type.
                    writer.writeCustom((ResponseField.CustomTypeField) StartLocation3.FIELDS[1], StartLocation3.this.recordedAt);
                    writer.writeObject(StartLocation3.FIELDS[2], StartLocation3.this.geometry.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Labelled Start_location1.
                stringBuilder.append("Start_location1{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", recorded_at=");
                stringBuilder.append(this.recordedAt);
                stringBuilder.append(", geometry=");
                stringBuilder.append(this.geometry);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof StartLocation3) {
                StartLocation3 that = (StartLocation3) o;
                // All three fields are non-null after construction, so each is compared directly.
                if (!(this.typename.equals(that.typename) && this.recordedAt.equals(that.recordedAt) && this.geometry.equals(that.geometry))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes typename, recordedAt and geometry, in that order, with the same constant
                // as the other classes. Swapping the two strings' values would generally give a
                // different hash, because the multiply between them makes order matter.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.recordedAt.hashCode()) * 1000003) ^ this.geometry.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<StartLocation3> {
            public final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

            @Override
            public StartLocation3 map(ResponseReader responseReader) {
                // Reads __typename, then recorded_at through the CustomTypeField cast, then
                // geometry through the shared Geometry.Mapper, all as constructor arguments
                // evaluated in FIELDS order.
                return new StartLocation3(responseReader.readString(StartLocation3.FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) StartLocation3.FIELDS[1]), responseReader.readObject(StartLocation3.FIELDS[2], new ResponseReader.ObjectReader<Geometry>() {
                    @Override
                    public Geometry read(ResponseReader reader) {
                        return Mapper.this.geometryFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class RouteTo2 {
        /**
         * duration, distance and start_location are all required. This route leg belongs to trip
         * markers, while RouteTo serves geofence markers and holds a StartLocation2 instead of a
         * StartLocation3.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()), ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()), ResponseField.forObject("start_location", "start_location", null, false, Collections.emptyList())};
        public volatile boolean hashCodeComputed;
        public final int distance;
        public volatile int hashCode;
        public final int duration;
        public volatile String stringCache;
        public final StartLocation3 startLocation;
        public final String typename;

        /**
         * The two ints need no check. Only typename and startLocation are reference fields that
         * could be null.
         */
        public RouteTo2(String typename, int duration, int distance, StartLocation3 startLocation) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.duration = duration;
            this.distance = distance;
            this.startLocation = Utils.checkNotNull(startLocation, "start_location == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RouteTo2.FIELDS[0], RouteTo2.this.typename);
                    // The primitives are boxed on the way into writeInt, so they are never written
                    // as null.
                    writer.writeInt(RouteTo2.FIELDS[1], RouteTo2.this.duration);
                    writer.writeInt(RouteTo2.FIELDS[2], RouteTo2.this.distance);
                    writer.writeObject(RouteTo2.FIELDS[3], RouteTo2.this.startLocation.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Route_to1{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", duration=");
                stringBuilder.append(this.duration);
                stringBuilder.append(", distance=");
                stringBuilder.append(this.distance);
                stringBuilder.append(", start_location=");
                stringBuilder.append(this.startLocation);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof RouteTo2) {
                RouteTo2 that = (RouteTo2) o;
                // Compares duration and distance as primitives with ==. The reference fields are
                // non-null by construction.
                if (!(this.typename.equals(that.typename) && this.duration == that.duration && this.distance == that.distance && this.startLocation.equals(that.startLocation))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // duration and distance enter as raw ints. Integer's hash equals its value, so
                // this matches hashing boxed values. Because a multiply sits between them,
                // duration 3 with distance 5 generally hashes differently from duration 5 with
                // distance 3.
                this.hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.duration) * 1000003) ^ this.distance) * 1000003) ^ this.startLocation.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RouteTo2> {
            public final StartLocation3.Mapper startLocationFieldMapper = new StartLocation3.Mapper();

            @Override
            public RouteTo2 map(ResponseReader responseReader) {
                // Both ints are unboxed with intValue() inside the argument list, so a missing
                // duration or distance throws NullPointerException before the constructor runs.
                return new RouteTo2(responseReader.readString(RouteTo2.FIELDS[0]), responseReader.readInt(RouteTo2.FIELDS[1]).intValue(), responseReader.readInt(RouteTo2.FIELDS[2]).intValue(), responseReader.readObject(RouteTo2.FIELDS[3], new ResponseReader.ObjectReader<StartLocation3>() {
                    @Override
                    public StartLocation3 read(ResponseReader reader) {
                        return Mapper.this.startLocationFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class Location3 {
        /**
         * Holds only coordinates, with no recorded_at. This is the location of a trip marker,
         * unlike Location1 and Location22, which also carry a timestamp.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())};
        public final List<Double> coordinates;
        public volatile String stringCache;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeComputed;

        /**
         * Checks __typename first and then coordinates. An empty list is accepted.
         */
        public Location3(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Location3.FIELDS[0], Location3.this.typename);
                    writer.writeList(Location3.FIELDS[1], Location3.this.coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Writes each element with writeDouble. The nested-list branch is
                            // never taken for List<Double>.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label matches the class name here.
                stringBuilder.append("Location3{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", coordinates=");
                stringBuilder.append(this.coordinates);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Location3) {
                Location3 that = (Location3) o;
                if (!(this.typename.equals(that.typename) && this.coordinates.equals(that.coordinates))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Cached once. The list hash covers every coordinate, so the list must not change
                // after the first call.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.coordinates.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Location3> {
            @Override
            public Location3 map(ResponseReader responseReader) {
                // Elements are read as doubles, in order, straight into the constructor call.
                return new Location3(responseReader.readString(Location3.FIELDS[0]), responseReader.readList(Location3.FIELDS[1], new ResponseReader.ListReader<Double>() {
                    @Override
                    public Double read(ResponseReader.ListItemReader reader) {
                        return reader.readDouble();
                    }
                }));
            }
        }
    }

    /**
     * Holds the fields of a TripMarkerData fragment. Every field is required, so a trip marker
     * without metadata or route_to cannot be built.
     */
    public static class AsTripMarkerData {
        /**
         * Index 1 is AWSDATETIME and 2 is AWSJSON; both are held as Strings, and the casts in
         * marshaller and Mapper rely on these being built with ResponseField.forCustomType.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("metadata", "metadata", null, false, CustomScalarType.AWSJSON, Collections.emptyList()), ResponseField.forObject("location", "location", null, false, Collections.emptyList()), ResponseField.forObject("route_to", "route_to", null, false, Collections.emptyList())};
        public volatile boolean hashCodeComputed;
        public volatile int hashCode;
        public final String metadata;
        public final Location3 location;
        public final RouteTo2 routeTo;
        public volatile String stringCache;
        public final String typename;
        public final String recordedAt;

        public AsTripMarkerData(String typename, String recordedAt, String metadata, Location3 location, RouteTo2 routeTo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            // metadata is required here, unlike the optional metadata of Trip2 and Geofence. It is
            // kept as a String and compared as text, so two JSON values that differ only in
            // spacing or key order are not equal.
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
            this.location = Utils.checkNotNull(location, "location == null");
            this.routeTo = Utils.checkNotNull(routeTo, "route_to == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsTripMarkerData.FIELDS[0], AsTripMarkerData.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsTripMarkerData.FIELDS[1], AsTripMarkerData.this.recordedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) AsTripMarkerData.FIELDS[2], AsTripMarkerData.this.metadata);
                    // The two nested objects are written after the custom scalars, in FIELDS
                    // order, each through its own marshaller.
                    writer.writeObject(AsTripMarkerData.FIELDS[3], AsTripMarkerData.this.location.marshaller());
                    writer.writeObject(AsTripMarkerData.FIELDS[4], AsTripMarkerData.this.routeTo.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AsTripMarkerData{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", recorded_at=");
                stringBuilder.append(this.recordedAt);
                stringBuilder.append(", metadata=");
                stringBuilder.append(this.metadata);
                stringBuilder.append(", location=");
                stringBuilder.append(this.location);
                stringBuilder.append(", route_to=");
                stringBuilder.append(this.routeTo);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsTripMarkerData) {
                AsTripMarkerData that = (AsTripMarkerData) o;
                // All five fields are non-null by construction, so equals compares each directly.
                if (!(this.typename.equals(that.typename) && this.recordedAt.equals(that.recordedAt) && this.metadata.equals(that.metadata) && this.location.equals(that.location) && this.routeTo.equals(that.routeTo))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the five fields in FIELDS order. Because metadata is hashed as a String,
                // any change to its text changes the hash.
                this.hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.recordedAt.hashCode()) * 1000003) ^ this.metadata.hashCode()) * 1000003) ^ this.location.hashCode()) * 1000003) ^ this.routeTo.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsTripMarkerData> {
            /**
             * One mapper for location and one for route_to, each built once and reused across
             * markers.
             */
            public final Location3.Mapper locationFieldMapper = new Location3.Mapper();
            public final RouteTo2.Mapper routeToFieldMapper = new RouteTo2.Mapper();

            @Override
            public AsTripMarkerData map(ResponseReader responseReader) {
                // All five values are read inline as constructor arguments, evaluated left to
                // right in FIELDS order. The nested location and route_to go through the two
                // mappers held above.
                return new AsTripMarkerData(responseReader.readString(AsTripMarkerData.FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) AsTripMarkerData.FIELDS[1]), responseReader.readCustomType((ResponseField.CustomTypeField) AsTripMarkerData.FIELDS[2]), responseReader.readObject(AsTripMarkerData.FIELDS[3], new ResponseReader.ObjectReader<Location3>() {
                    @Override
                    public Location3 read(ResponseReader reader) {
                        return Mapper.this.locationFieldMapper.map(reader);
                    }
                }), responseReader.readObject(AsTripMarkerData.FIELDS[4], new ResponseReader.ObjectReader<RouteTo2>() {
                    @Override
                    public RouteTo2 read(ResponseReader reader) {
                        return Mapper.this.routeToFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

  /**
   * The point geometry nested under a start location. Both fields are required. Constructing it
   * with a null typename or coordinates fails at once, reporting the message passed to checkNotNull.
   */
  public static class Point6 {
    /**
     * coordinates is a required flat list of doubles. This class serves as the geometry of
     * StartLocation2.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public Point6(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // For List<Double> each element takes the writeDouble branch. The recursive branch
              // would only run for an element that is itself a List.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Point6) {
        Point6 that = (Point6) o;
        // Compares both fields directly, since neither can be null after construction.
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Reads cache fields declared further down. Their position in the class does not matter to
      // Java; what matters is that hashCode is stored before hashCodeMemoized is set.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= coordinates.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Geometry6.
        toString = "Geometry6{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return toString;
    }

    /**
     * A field named toString sits beside the toString() method. Java keeps fields and methods in
     * separate namespaces, so inside toString() the bare name toString refers to this field.
     */
    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    /**
     * Named Point6Mapper rather than Mapper, and StartLocation2.Mapper refers to it by this name.
     * Renaming it means updating that reference.
     */
    public static final class Point6Mapper implements ResponseFieldMapper<Point6> {
      @Override
      public Point6 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Point6(typename, coordinates);
      }
    }
  }

  /**
   * The start point of a geofence marker's route, nested under RouteTo. It has the same three
   * fields as StartLocation3 but holds a Point6 geometry, so the two are separate types and never
   * equal each other.
   */
  public static class StartLocation2 {
    /**
     * recorded_at is an AWSDATETIME custom scalar; the other two fields are a plain string and an
     * object. All three are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recordedAt;

    public final Point6 geometry;

    /**
     * Checks typename, recordedAt and geometry in that order, so the first null argument decides
     * the message.
     */
    public StartLocation2(String typename, String recordedAt,
        Point6 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Custom-scalar fields must be written through the CustomTypeField subtype of the field, hence the
          // cast. It matches the forCustomType factory that declared FIELDS[1].
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recordedAt);
          writer.writeObject(FIELDS[2], geometry.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartLocation2) {
        StartLocation2 that = (StartLocation2) o;
        // Compares the three fields directly, since none can be null after construction.
        return this.typename.equals(that.typename)
         && this.recordedAt.equals(that.recordedAt)
         && this.geometry.equals(that.geometry);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in constructor order, with the hash stored before the flag is set.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= recordedAt.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Start_location.
        toString = "Start_location{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recordedAt + ", "
          + "geometry=" + geometry
          + "}";
      }
      return toString;
    }

    /**
     * As in Point6, this field shares its name with the method and is what toString() reads and
     * fills.
     */
    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<StartLocation2> {
      /**
       * The only nested mapper here, built once and reused for every start location.
       */
      public final Point6.Point6Mapper point6FieldMapper = new Point6.Point6Mapper();

      @Override
      public StartLocation2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // recorded_at must be read through the CustomTypeField cast, because FIELDS[1] was built
        // with forCustomType.
        final String recordedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Point6 geometry = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Point6>() {
          @Override
          public Point6 read(ResponseReader reader) {
            return point6FieldMapper.map(reader);
          }
        });
        return new StartLocation2(typename, recordedAt, geometry);
      }
    }
  }

  /**
   * The route leg of a geofence marker: two required ints and a required start location.
   */
  public static class RouteTo {
    /**
     * duration and distance are required ints; start_location is a required object.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
      ResponseField.forObject("start_location", "start_location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int duration;

    public final int distance;

    public final StartLocation2 startLocation;

    /**
     * Only typename and startLocation are checked. The ints cannot be null.
     */
    public RouteTo(String typename, int duration, int distance,
        StartLocation2 startLocation) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.duration = duration;
      this.distance = distance;
      this.startLocation = Utils.checkNotNull(startLocation, "start_location == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ints are boxed on the way into writeInt and always have a value.
          writer.writeInt(FIELDS[1], duration);
          writer.writeInt(FIELDS[2], distance);
          writer.writeObject(FIELDS[3], startLocation.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RouteTo) {
        RouteTo that = (RouteTo) o;
        // The ints are compared with ==, and the two references directly, as the constructor
        // forbids null for them.
        return this.typename.equals(that.typename)
         && this.duration == that.duration
         && this.distance == that.distance
         && this.startLocation.equals(that.startLocation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Integer's hash is its own value, so XORing the raw int gives the same result as hashing
        // a boxed duration.
        h ^= duration;
        h *= 1000003;
        h ^= distance;
        h *= 1000003;
        h ^= startLocation.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Route_to.
        toString = "Route_to{"
          + "__typename=" + typename + ", "
          + "duration=" + duration + ", "
          + "distance=" + distance + ", "
          + "start_location=" + startLocation
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<RouteTo> {
      /**
       * Built once and reused for the start location of every route leg this Mapper reads.
       */
      public final StartLocation2.Mapper startLocation2FieldMapper = new StartLocation2.Mapper();

      @Override
      public RouteTo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt returns a boxed Integer that is auto-unboxed into the int, so a missing duration
        // or distance fails with NullPointerException before the constructor is reached.
        final int duration = reader.readInt(FIELDS[1]);
        final int distance = reader.readInt(FIELDS[2]);
        final StartLocation2 startLocation = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<StartLocation2>() {
          @Override
          public StartLocation2 read(ResponseReader reader) {
            return startLocation2FieldMapper.map(reader);
          }
        });
        return new RouteTo(typename, duration, distance, startLocation);
      }
    }
  }

  /**
   * The shape of a geofence inside geofence marker data: a required type plus optional center and
   * vertices lists, with vertices one list level deeper than center.
   */
  public static class GeometryShape {
    /**
     * type is declared as a string and converted to GeometryType by the Mapper. center and
     * vertices are optional lists.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forList("center", "center", null, true, Collections.emptyList()),
      ResponseField.forList("vertices", "vertices", null, true, Collections.emptyList())
    };

    public final String typename;

    public final GeometryType type;

    public final List<Double> center;

    public final List<List<Double>> vertices;

    /**
     * Only __typename and type are checked. center and vertices may each be null, and nothing here
     * requires either of them to be present.
     */
    public GeometryShape(String typename, GeometryType type,
        List<Double> center, List<List<Double>> vertices) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.center = center;
      this.vertices = vertices;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // type cannot be null here, so name() is called directly. The enum goes out as its
          // constant name, the inverse of the Mapper's valueOf.
          writer.writeString(FIELDS[1], type.name());
          writer.writeList(FIELDS[2], center, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
          // vertices is a list of lists, so each outer item is a List and takes the recursive
          // branch. [[1.0, 2.0], [3.0, 4.0]] produces two nested writeList calls, each writing two
          // doubles.
          writer.writeList(FIELDS[3], vertices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeometryShape) {
        GeometryShape that = (GeometryShape) o;
        // center and vertices compare null-safely; a null list equals only another null list, not
        // an empty one.
        return this.typename.equals(that.typename)
         && this.type.equals(that.type)
         && (this.center == null ? that.center == null : this.center.equals(that.center))
         && (this.vertices == null ? that.vertices == null : this.vertices.equals(that.vertices));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        // A null center contributes 0, and so does a null vertices on the next step. An empty list
        // instead contributes 1, the List hash of no elements, so null and empty hash differently.
        h ^= (center == null) ? 0 : center.hashCode();
        h *= 1000003;
        h ^= (vertices == null) ? 0 : vertices.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Geometry5.
        toString = "Geometry5{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "center=" + center + ", "
          + "vertices=" + vertices
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GeometryShape> {
      @Override
      public GeometryShape map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String typeName = reader.readString(FIELDS[1]);
        // A missing type becomes null here instead of failing inside valueOf, and the constructor
        // then rejects it with type == null. An unknown name makes valueOf throw
        // IllegalArgumentException.
        final GeometryType type = typeName != null ? GeometryType.valueOf(typeName) : null;
        final List<Double> center = reader.readList(FIELDS[2], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        // Each outer item is read with readList again, giving one inner List<Double> per vertex.
        // An outer list of three pairs becomes three inner lists of two doubles each.
        final List<List<Double>> vertices = reader.readList(FIELDS[3], new ResponseReader.ListReader<List<Double>>() {
          @Override
          public List<Double> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<Double>() {
              @Override
              public Double read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readDouble();
              }
            });
          }
        });
        return new GeometryShape(typename, type, center, vertices);
      }
    }
  }

  /**
   * The geofence of a geofence marker. Unlike Geofence, which lists metadata and geometry before
   * radius, this class orders radius and the timestamps before metadata and geometry.
   */
  public static class Geofence2 {
    /**
     * Seven entries, in marshaller and Mapper order. geofence_id and geometry are required.
     * radius, the two AWSDATETIME timestamps and the AWSJSON metadata are optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("geofence_id", "geofence_id", null, false, Collections.emptyList()),
      ResponseField.forInt("radius", "radius", null, true, Collections.emptyList()),
      ResponseField.forCustomType("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String geofenceId;

    public final Integer radius;

    public final String arrivedAt;

    public final String exitedAt;

    public final String metadata;

    public final GeometryShape geometry;

    /**
     * Checks typename, geofenceId and geometry; the four optional values are stored as given, null
     * included.
     */
    public Geofence2(String typename, String geofenceId,
        Integer radius, String arrivedAt, String exitedAt,
        String metadata, GeometryShape geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geofenceId = Utils.checkNotNull(geofenceId, "geofence_id == null");
      this.radius = radius;
      this.arrivedAt = arrivedAt;
      this.exitedAt = exitedAt;
      this.metadata = metadata;
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], geofenceId);
          // radius is passed as its nullable Integer, so an absent radius is written as null.
          writer.writeInt(FIELDS[2], radius);
          // The three custom scalars are written through casts that hold because FIELDS entries 3,
          // 4 and 5 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], arrivedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], exitedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], metadata);
          writer.writeObject(FIELDS[6], geometry.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geofence2) {
        Geofence2 that = (Geofence2) o;
        // Each optional field compares null-safely. A geofence with no radius equals another with
        // no radius only if every other field also matches.
        return this.typename.equals(that.typename)
         && this.geofenceId.equals(that.geofenceId)
         && (this.radius == null ? that.radius == null : this.radius.equals(that.radius))
         && (this.arrivedAt == null ? that.arrivedAt == null : this.arrivedAt.equals(that.arrivedAt))
         && (this.exitedAt == null ? that.exitedAt == null : this.exitedAt.equals(that.exitedAt))
         && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata))
         && this.geometry.equals(that.geometry);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= geofenceId.hashCode();
        h *= 1000003;
        // Each optional field contributes 0 when null. A radius of 50 contributes 50, since
        // Integer's hash is its value.
        h ^= (radius == null) ? 0 : radius.hashCode();
        h *= 1000003;
        h ^= (arrivedAt == null) ? 0 : arrivedAt.hashCode();
        h *= 1000003;
        h ^= (exitedAt == null) ? 0 : exitedAt.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Geofence1.
        toString = "Geofence1{"
          + "__typename=" + typename + ", "
          + "geofence_id=" + geofenceId + ", "
          + "radius=" + radius + ", "
          + "arrived_at=" + arrivedAt + ", "
          + "exited_at=" + exitedAt + ", "
          + "metadata=" + metadata + ", "
          + "geometry=" + geometry
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Geofence2> {
      /**
       * Maps the required geometry, built once and reused for every geofence.
       */
      public final GeometryShape.Mapper geometryShapeFieldMapper = new GeometryShape.Mapper();

      @Override
      public Geofence2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String geofenceId = reader.readString(FIELDS[1]);
        // radius stays a boxed Integer, so a missing value does not throw here, unlike the unboxed
        // ints of RouteTo or Destination.
        final Integer radius = reader.readInt(FIELDS[2]);
        final String arrivedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String exitedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final GeometryShape geometry = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<GeometryShape>() {
          @Override
          public GeometryShape read(ResponseReader reader) {
            return geometryShapeFieldMapper.map(reader);
          }
        });
        return new Geofence2(typename, geofenceId, radius, arrivedAt, exitedAt, metadata, geometry);
      }
    }
  }

  /**
   * The point geometry of a geofence marker's exit location. Its Mapper is named Geometry2Mapper,
   * which is a different class from Geometry2.Geometry2Mapper even though the simple names match.
   */
  public static class Geometry23 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    /**
     * Both fields are required and checked in FIELDS order.
     */
    public Geometry23(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Writes each coordinate as a Double. The nested-list branch is not reached for a
              // List<Double>.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry23) {
        Geometry23 that = (Geometry23) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= coordinates.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Geometry4.
        toString = "Geometry4{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    /**
     * Referenced from Location22 as Geometry23.Geometry2Mapper. Qualify it that way, because
     * another class defines a mapper with the same simple name.
     */
    public static final class Geometry2Mapper implements ResponseFieldMapper<Geometry23> {
      @Override
      public Geometry23 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Geometry23(typename, coordinates);
      }
    }
  }

  /**
   * The location recorded for a geofence exit. It is a separate class from Location1, which serves
   * arrivals, though both have the same three fields.
   */
  public static class Location22 {
    /**
     * recorded_at is an AWSDATETIME custom scalar; all three entries are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recordedAt;

    public final Geometry23 geometry;

    public Location22(String typename, String recordedAt, Geometry23 geometry) {
      // Every non-null field goes through checkNotNull with a "<field> == null" message, so a missing
      // required value fails when the object is built rather than later in equals, hashCode or
      // marshalling.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Location22.this.typename);
          // recorded_at is declared as an AWSDATETIME custom scalar, so FIELDS[1] is cast to
          // CustomTypeField to write it through the custom-type path; it is held as a String on this
          // side.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Location22.this.recordedAt);
          writer.writeObject(FIELDS[2], Location22.this.geometry.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location22) {
        Location22 that = (Location22) o;
        // The three fields compare directly, since the constructor forbids null for each.
        return this.typename.equals(that.typename)
         && this.recordedAt.equals(that.recordedAt)
         && this.geometry.equals(that.geometry);
      }
      return false;
    }

    /**
     * The cache fields sit between methods. Only the order of the writes inside hashCode matters:
     * value first, then flag.
     */
    public volatile int hashCode;

    public volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= recordedAt.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Location2, which is also the name of a different class, the device's current
        // location. The text alone does not tell the two apart.
        toString = "Location2{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recordedAt + ", "
          + "geometry=" + geometry
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    /**
     * Named Location2Mapper. Exit refers to it by this name as Location22.Location2Mapper.
     */
    public static final class Location2Mapper implements ResponseFieldMapper<Location22> {
      public final Geometry23.Geometry2Mapper geometryMapper = new Geometry23.Geometry2Mapper();

      @Override
      public Location22 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads recorded_at through the custom-type path, matching the writeCustom call in the
        // marshaller.
        final String recordedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Geometry23 geometry = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Geometry23>() {
          @Override
          public Geometry23 read(ResponseReader reader) {
            return geometryMapper.map(reader);
          }
        });
        return new Location22(typename, recordedAt, geometry);
      }
    }
  }

  /**
   * The exit point of a geofence marker. Its location is required, though the exit itself is
   * optional in AsGeofenceMarkerData.
   */
  public static class Exit {
    /**
     * Both entries are required: __typename and the nested location.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Location22 location;

    /**
     * Checks typename first, then location.
     */
    public Exit(String typename, Location22 location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.location = Utils.checkNotNull(location, "location == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Exit.this.typename);
          // Nests the location through its own marshaller, which also writes the location's
          // recorded_at and geometry.
          writer.writeObject(FIELDS[1], Exit.this.location.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Exit) {
        Exit that = (Exit) o;
        // Both fields are non-null by construction and compare directly.
        return this.typename.equals(that.typename)
         && this.location.equals(that.location);
      }
      return false;
    }

    /**
     * Cache fields for hashCode. The value is written before the flag is set.
     */
    public volatile int hashCode;

    public volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Exit.
        toString = "Exit{"
          + "__typename=" + typename + ", "
          + "location=" + location
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    /**
     * Built once and reused for every exit location mapped by this ExitMapper.
     */
    public static final class ExitMapper implements ResponseFieldMapper<Exit> {
      public final Location22.Location2Mapper location2Mapper = new Location22.Location2Mapper();

      @Override
      public Exit map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Location22 location = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Location22>() {
          @Override
          public Location22 read(ResponseReader reader) {
            return location2Mapper.map(reader);
          }
        });
        return new Exit(typename, location);
      }
    }
  }

  /**
   * The point geometry of an arrival location. Its toString label is Geometry3, which is also the
   * name of a different class.
   */
  public static class Geometry32 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    /**
     * Checks typename and coordinates; an empty coordinate list is accepted.
     */
    public Geometry32(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Geometry32.this.typename);
          // Each coordinate is written as a raw list item; listItemWriter.writeDouble receives the boxed
          // Double unchanged.
          writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry32) {
        Geometry32 that = (Geometry32) o;
        // Compares both fields directly, with list equality element by element.
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    public volatile int hashCode;

    public volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= coordinates.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Geometry3, which can be mistaken for the class of that name in log output.
        toString = "Geometry3{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    /**
     * Named Geometry3Mapper, distinct from Geometry3.GeometryMapper. Location1 refers to it by
     * this name.
     */
    public static final class Geometry3Mapper implements ResponseFieldMapper<Geometry32> {
      @Override
      public Geometry32 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Geometry32(typename, coordinates);
      }
    }
  }

  /**
   * The location recorded for a geofence arrival: a type name, an AWSDATETIME timestamp and a
   * point geometry.
   */
  public static class Location1 {
    /**
     * All three entries are required, and recorded_at is a custom scalar.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recordedAt;

    public final Geometry32 geometry;

    /**
     * Checks all three arguments in FIELDS order, so the first null names the exception.
     */
    public Location1(String typename, String recordedAt, Geometry32 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Location1.this.typename);
          // The cast holds because FIELDS[1] was built with forCustomType. The timestamp is held
          // and written as a String.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Location1.this.recordedAt);
          writer.writeObject(FIELDS[2], Location1.this.geometry.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location1) {
        Location1 that = (Location1) o;
        // Compares all three fields directly, since none can be null.
        return this.typename.equals(that.typename)
         && this.recordedAt.equals(that.recordedAt)
         && this.geometry.equals(that.geometry);
      }
      return false;
    }

    /**
     * The hash is stored before the flag is set, so a reader that sees the flag true sees the
     * stored value.
     */
    public volatile int hashCode;

    public volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= recordedAt.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Location1.
        toString = "Location1{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recordedAt + ", "
          + "geometry=" + geometry
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    /**
     * Built once and reused for every arrival location.
     */
    public static final class Location1Mapper implements ResponseFieldMapper<Location1> {
      public final Geometry32.Geometry3Mapper geometry3Mapper = new Geometry32.Geometry3Mapper();

      @Override
      public Location1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String recordedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Geometry32 geometry = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Geometry32>() {
          @Override
          public Geometry32 read(ResponseReader reader) {
            return geometry3Mapper.map(reader);
          }
        });
        return new Location1(typename, recordedAt, geometry);
      }
    }
  }

  /**
   * The arrival point of a geofence marker. Both it and its location are required.
   */
  public static class Arrival {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Location1 location;

    /**
     * Checks typename first, then location.
     */
    public Arrival(String typename, Location1 location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.location = Utils.checkNotNull(location, "location == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Arrival.this.typename);
          // Nests the location through its own marshaller.
          writer.writeObject(FIELDS[1], Arrival.this.location.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Arrival) {
        Arrival that = (Arrival) o;
        // Both fields compare directly, as neither can be null.
        return this.typename.equals(that.typename)
         && this.location.equals(that.location);
      }
      return false;
    }

    public volatile int hashCode;

    public volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Labelled Arrival.
        toString = "Arrival{"
          + "__typename=" + typename + ", "
          + "location=" + location
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    /**
     * Built once per ArrivalMapper and reused.
     */
    public static final class ArrivalMapper implements ResponseFieldMapper<Arrival> {
      public final Location1.Location1Mapper location1Mapper = new Location1.Location1Mapper();

      @Override
      public Arrival map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Location1 location = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Location1>() {
          @Override
          public Location1 read(ResponseReader reader) {
            return location1Mapper.map(reader);
          }
        });
        return new Arrival(typename, location);
      }
    }
  }

  /**
   * Holds the fields of a GeofenceMarkerData fragment: an optional visit duration and exit, plus a
   * required arrival, geofence and route leg.
   */
  public static class AsGeofenceMarkerData {
    /**
     * Entry 1 has response name geofence_visit_duration and field name duration, matching the
     * alias in queryDocument, and the reader looks the value up by the alias. Renaming one without
     * the other leaves the reader looking for a key the response does not have. Entries 1 and 3
     * are optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("geofence_visit_duration", "duration", null, true, Collections.emptyList()),
      ResponseField.forObject("arrival", "arrival", null, false, Collections.emptyList()),
      ResponseField.forObject("exit", "exit", null, true, Collections.emptyList()),
      ResponseField.forObject("geofence", "geofence", null, false, Collections.emptyList()),
      ResponseField.forObject("route_to", "route_to", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Named duration in Java, but read and written under the response name geofence_visit_duration
     * through FIELDS[1].
     */
    public final Integer duration;

    public final Arrival arrival;

    public final Exit exit;

    public final Geofence2 geofence;

    public final RouteTo routeTo;

    /**
     * arrival, geofence and routeTo are required, while duration and exit may be null, matching
     * the optional flags on FIELDS entries 1 and 3.
     */
    public AsGeofenceMarkerData(String typename, Integer duration, Arrival arrival, Exit exit, Geofence2 geofence, RouteTo routeTo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.duration = duration;
      this.arrival = Utils.checkNotNull(arrival, "arrival == null");
      this.exit = exit;
      this.geofence = Utils.checkNotNull(geofence, "geofence == null");
      this.routeTo = Utils.checkNotNull(routeTo, "route_to == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsGeofenceMarkerData.this.typename);
          // duration is passed as its nullable Integer, so a missing value is written as null
          // under geofence_visit_duration.
          writer.writeInt(FIELDS[1], AsGeofenceMarkerData.this.duration);
          writer.writeObject(FIELDS[2], AsGeofenceMarkerData.this.arrival.marshaller());
          // exit is the only optional object here, so it alone needs the null check before its
          // marshaller is called.
          writer.writeObject(FIELDS[3], AsGeofenceMarkerData.this.exit != null ? AsGeofenceMarkerData.this.exit.marshaller() : null);
          writer.writeObject(FIELDS[4], AsGeofenceMarkerData.this.geofence.marshaller());
          writer.writeObject(FIELDS[5], AsGeofenceMarkerData.this.routeTo.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGeofenceMarkerData) {
        AsGeofenceMarkerData that = (AsGeofenceMarkerData) o;
        // duration and exit compare null-safely; arrival, geofence and routeTo are non-null by
        // construction.
        return this.typename.equals(that.typename)
         && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
         && this.arrival.equals(that.arrival)
         && (this.exit == null ? that.exit == null : this.exit.equals(that.exit))
         && this.geofence.equals(that.geofence)
         && this.routeTo.equals(that.routeTo);
      }
      return false;
    }

    public volatile int hashCode;

    public volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null duration or exit contributes 0 at its step.
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= arrival.hashCode();
        h *= 1000003;
        h ^= (exit == null) ? 0 : exit.hashCode();
        h *= 1000003;
        h ^= geofence.hashCode();
        h *= 1000003;
        h ^= routeTo.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // The text uses the response name geofence_visit_duration for the duration field, matching
        // FIELDS rather than the Java name.
        toString = "AsGeofenceMarkerData{"
          + "__typename=" + typename + ", "
          + "geofence_visit_duration=" + duration + ", "
          + "arrival=" + arrival + ", "
          + "exit=" + exit + ", "
          + "geofence=" + geofence + ", "
          + "route_to=" + routeTo
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    /**
     * Holds one mapper per nested object. All four are built once and reused for every geofence
     * marker.
     */
    public static final class AsGeofenceMarkerDataMapper implements ResponseFieldMapper<AsGeofenceMarkerData> {
      public final Arrival.ArrivalMapper arrivalMapper = new Arrival.ArrivalMapper();

      public final Exit.ExitMapper exitMapper = new Exit.ExitMapper();

      public final Geofence2.Mapper geofenceMapper = new Geofence2.Mapper();

      public final RouteTo.Mapper routeToMapper = new RouteTo.Mapper();

      @Override
      public AsGeofenceMarkerData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // duration stays a boxed Integer, so a missing visit duration yields null here rather than
        // an exception.
        final Integer duration = reader.readInt(FIELDS[1]);
        final Arrival arrival = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Arrival>() {
          @Override
          public Arrival read(ResponseReader reader) {
            return arrivalMapper.map(reader);
          }
        });
        // Entries are read in FIELDS order, and exit may come back null. The constructor rejects a
        // null only for arrival, geofence and routeTo.
        final Exit exit = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Exit>() {
          @Override
          public Exit read(ResponseReader reader) {
            return exitMapper.map(reader);
          }
        });
        final Geofence2 geofence = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Geofence2>() {
          @Override
          public Geofence2 read(ResponseReader reader) {
            return geofenceMapper.map(reader);
          }
        });
        final RouteTo routeTo = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<RouteTo>() {
          @Override
          public RouteTo read(ResponseReader reader) {
            return routeToMapper.map(reader);
          }
        });
        return new AsGeofenceMarkerData(typename, duration, arrival, exit, geofence, routeTo);
      }
    }
  }

    /**
     * The data of one marker. At most one of the three fragment views is expected to be set,
     * chosen by the marker's __typename.
     */
    public static class MarkerData {
        /**
         * Entry 0 reads __typename. Entries 1 to 3 are inline-fragment fields, each with a
         * one-element list naming the type it applies to. These names must match the type
         * conditions after "... on" in queryDocument.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("GeofenceMarkerData")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("TripMarkerData")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("DeviceStatusMarkerData"))};

        public final String typename;

        public final AsGeofenceMarkerData asGeofenceMarkerData;

        public final AsTripMarkerData asTripMarkerData;

        public final AsDeviceStatusMarkerData asDeviceStatusMarkerData;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. All three fragment views may be null, and nothing here
         * enforces that exactly one is set.
         */
        public MarkerData(String typename, AsGeofenceMarkerData asGeofenceMarkerData, AsTripMarkerData asTripMarkerData, AsDeviceStatusMarkerData asDeviceStatusMarkerData) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.asGeofenceMarkerData = asGeofenceMarkerData;
            this.asTripMarkerData = asTripMarkerData;
            this.asDeviceStatusMarkerData = asDeviceStatusMarkerData;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written first, then each present fragment writes into the same
                    // writer rather than into a nested object. The fragment fields therefore sit
                    // beside __typename, and each fragment writes __typename again under the same
                    // key.
                    writer.writeString(GetMovementStatusQuery.MarkerData.fields[0], GetMovementStatusQuery.MarkerData.this.typename);
                    // A marker whose __typename matched none of the three fragments writes only
                    // its __typename.
                    if (GetMovementStatusQuery.MarkerData.this.asGeofenceMarkerData != null) {
                        GetMovementStatusQuery.MarkerData.this.asGeofenceMarkerData.marshaller().marshal(writer);
                    }
                    if (GetMovementStatusQuery.MarkerData.this.asTripMarkerData != null) {
                        GetMovementStatusQuery.MarkerData.this.asTripMarkerData.marshaller().marshal(writer);
                    }
                    if (GetMovementStatusQuery.MarkerData.this.asDeviceStatusMarkerData != null) {
                        GetMovementStatusQuery.MarkerData.this.asDeviceStatusMarkerData.marshaller().marshal(writer);
                    }
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof MarkerData) {
                GetMovementStatusQuery.MarkerData that = (GetMovementStatusQuery.MarkerData)obj;
                // Each fragment view compares null-safely, so two markers with the same typename
                // and no matching fragment are equal.
                return (this.typename.equals(that.typename) && ((this.asGeofenceMarkerData == null) ? (that.asGeofenceMarkerData == null) : this.asGeofenceMarkerData.equals(that.asGeofenceMarkerData)) && ((this.asTripMarkerData == null) ? (that.asTripMarkerData == null) : this.asTripMarkerData.equals(that.asTripMarkerData)) && ((this.asDeviceStatusMarkerData == null) ? (that.asDeviceStatusMarkerData == null) : this.asDeviceStatusMarkerData.equals(that.asDeviceStatusMarkerData)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // An absent fragment view contributes 0 at its step, so a marker with only
                // asTripMarkerData hashes from typename and that one view.
                h ^= ((this.asGeofenceMarkerData == null) ? 0 : this.asGeofenceMarkerData.hashCode());
                h *= 1000003;
                h ^= ((this.asTripMarkerData == null) ? 0 : this.asTripMarkerData.hashCode());
                h *= 1000003;
                h ^= ((this.asDeviceStatusMarkerData == null) ? 0 : this.asDeviceStatusMarkerData.hashCode());
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Labelled Data1, not MarkerData.
            if (this.toStringCache == null)
                this.toStringCache = "Data1{__typename=" + this.typename + ", asGeofenceMarkerData=" + this.asGeofenceMarkerData + ", asTripMarkerData=" + this.asTripMarkerData + ", asDeviceStatusMarkerData=" + this.asDeviceStatusMarkerData + "}";
            return this.toStringCache;
        }

        public static final class MarkerDataMapper implements ResponseFieldMapper<GetMovementStatusQuery.MarkerData> {
            /**
             * One mapper per fragment type, built once and reused for every marker.
             */
            public final AsGeofenceMarkerData.AsGeofenceMarkerDataMapper AsGeofenceMarkerDataMapper = new AsGeofenceMarkerData.AsGeofenceMarkerDataMapper();

            public final AsTripMarkerData.Mapper AsTripMarkerDataMapper = new AsTripMarkerData.Mapper();

            public final AsDeviceStatusMarkerData.Mapper AsDeviceStatusMarkerDataMapper = new AsDeviceStatusMarkerData.Mapper();

            @Override
            public GetMovementStatusQuery.MarkerData map(ResponseReader reader) {
                // __typename is read here first and is required, so a marker without it fails in
                // the constructor even if a fragment matched.
                String typename = reader.readString(GetMovementStatusQuery.MarkerData.fields[0]);
                // readConditional tests the type-name condition in fields[1] and calls this reader
                // only for a GeofenceMarkerData. For any other type it returns null, so exactly
                // one view is filled when the type matches one of the three names.
                GetMovementStatusQuery.AsGeofenceMarkerData asGeofenceMarkerData = reader.readConditional(GetMovementStatusQuery.MarkerData.fields[1], new ResponseReader.ConditionalTypeReader<GetMovementStatusQuery.AsGeofenceMarkerData>() {
                    @Override
                    public GetMovementStatusQuery.AsGeofenceMarkerData read(String conditionalType, ResponseReader reader) {
                        return GetMovementStatusQuery.MarkerData.MarkerDataMapper.this.AsGeofenceMarkerDataMapper.map(reader);
                    }
                });
                GetMovementStatusQuery.AsTripMarkerData asTripMarkerData = reader.readConditional(GetMovementStatusQuery.MarkerData.fields[2], new ResponseReader.ConditionalTypeReader<GetMovementStatusQuery.AsTripMarkerData>() {
                    @Override
                    public GetMovementStatusQuery.AsTripMarkerData read(String conditionalType, ResponseReader reader) {
                        return GetMovementStatusQuery.MarkerData.MarkerDataMapper.this.AsTripMarkerDataMapper.map(reader);
                    }
                });
                GetMovementStatusQuery.AsDeviceStatusMarkerData asDeviceStatusMarkerData = reader.readConditional(GetMovementStatusQuery.MarkerData.fields[3], new ResponseReader.ConditionalTypeReader<GetMovementStatusQuery.AsDeviceStatusMarkerData>() {
                    @Override
                    public GetMovementStatusQuery.AsDeviceStatusMarkerData read(String conditionalType, ResponseReader reader) {
                        return GetMovementStatusQuery.MarkerData.MarkerDataMapper.this.AsDeviceStatusMarkerDataMapper.map(reader);
                    }
                });
                return new GetMovementStatusQuery.MarkerData(typename, asGeofenceMarkerData, asTripMarkerData, asDeviceStatusMarkerData);
            }
        }
    }

    /**
     * One entry of a trip summary's markers list: a type enum plus the marker's data object.
     */
    public static class Marker2 {
        /**
         * All three entries are required. type is a string on the wire and an enum in Java.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forObject("data", "data", null, false, Collections.emptyList())};

        public final String typename;

        public final MarkerType type;

        public final MarkerData data;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        /**
         * Checks all three arguments, so a marker whose type failed to map is rejected with type
         * == null.
         */
        public Marker2(String typename, MarkerType type, MarkerData data) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.data = Utils.checkNotNull(data, "data == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetMovementStatusQuery.Marker2.fields[0], GetMovementStatusQuery.Marker2.this.typename);
                    // type cannot be null here, so name() is called directly. It is the inverse of
                    // MarkerType.valueOf in the mapper.
                    writer.writeString(GetMovementStatusQuery.Marker2.fields[1], GetMovementStatusQuery.Marker2.this.type.name());
                    writer.writeObject(GetMovementStatusQuery.Marker2.fields[2], GetMovementStatusQuery.Marker2.this.data.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof Marker2) {
                GetMovementStatusQuery.Marker2 that = (GetMovementStatusQuery.Marker2)obj;
                // type is an enum and compares by identity through equals. data compares through
                // MarkerData.equals.
                return (this.typename.equals(that.typename) && this.type.equals(that.type) && this.data.equals(that.data));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The enum's hash is the identity hash of its constant, so it can differ between
                // runs of the program while equals stays stable. Do not store this hash for later
                // runs.
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= this.data.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Marker{__typename=" + this.typename + ", type=" + this.type + ", data=" + this.data + "}";
            return this.toStringCache;
        }

        public static final class MarkerMapper implements ResponseFieldMapper<GetMovementStatusQuery.Marker2> {
            /**
             * Built once and reused for every marker in a summary's list.
             */
            public final GetMovementStatusQuery.MarkerData.MarkerDataMapper markerDataFieldMapper = new GetMovementStatusQuery.MarkerData.MarkerDataMapper();

            @Override
            public GetMovementStatusQuery.Marker2 map(ResponseReader reader) {
                String typename = reader.readString(GetMovementStatusQuery.Marker2.fields[0]);
                String typeStr = reader.readString(GetMovementStatusQuery.Marker2.fields[1]);
                // A missing type becomes null and is then rejected by the constructor. A name
                // matching no MarkerType constant makes valueOf throw IllegalArgumentException.
                MarkerType type = (typeStr != null) ? MarkerType.valueOf(typeStr) : null;
                GetMovementStatusQuery.MarkerData data = reader.readObject(GetMovementStatusQuery.Marker2.fields[2], new ResponseReader.ObjectReader<GetMovementStatusQuery.MarkerData>() {
                    @Override
                    public GetMovementStatusQuery.MarkerData read(ResponseReader reader) {
                        return GetMovementStatusQuery.Marker2.MarkerMapper.this.markerDataFieldMapper.map(reader);
                    }
                });
                return new GetMovementStatusQuery.Marker2(typename, type, data);
            }
        }
    }

    /**
     * One point in a trip summary's location trail: a coordinate list and an AWSDATETIME
     * timestamp.
     */
    public static class Coordinate {
        /**
         * coordinate is a flat double list and timestamp a custom scalar; all three entries are
         * required.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("coordinate", "coordinate", null, false, Collections.emptyList()), ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())};

        public final String typename;

        public final List<Double> coordinate;

        public final String timestamp;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        /**
         * Checks typename, coordinate and timestamp in that order. An empty coordinate list
         * passes.
         */
        public Coordinate(String typename, List<Double> coordinate, String timestamp) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinate = Utils.checkNotNull(coordinate, "coordinate == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetMovementStatusQuery.Coordinate.fields[0], GetMovementStatusQuery.Coordinate.this.typename);
                    writer.writeList(GetMovementStatusQuery.Coordinate.fields[1], GetMovementStatusQuery.Coordinate.this.coordinate, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Only the writeDouble branch runs for a List<Double>.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                    // The cast holds because fields[2] was built with forCustomType; the timestamp
                    // is held as a String.
                    writer.writeCustom((ResponseField.CustomTypeField) GetMovementStatusQuery.Coordinate.fields[2], GetMovementStatusQuery.Coordinate.this.timestamp);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof Coordinate) {
                GetMovementStatusQuery.Coordinate that = (GetMovementStatusQuery.Coordinate)obj;
                // Two points at the same coordinate but different timestamps are unequal.
                return (this.typename.equals(that.typename) && this.coordinate.equals(that.coordinate) && this.timestamp.equals(that.timestamp));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.coordinate.hashCode();
                h *= 1000003;
                h ^= this.timestamp.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Coordinate{__typename=" + this.typename + ", coordinate=" + this.coordinate + ", timestamp=" + this.timestamp + "}";
            return this.toStringCache;
        }

        public static final class CoordinateMapper implements ResponseFieldMapper<GetMovementStatusQuery.Coordinate> {
            @Override
            public GetMovementStatusQuery.Coordinate map(ResponseReader reader) {
                String typename = reader.readString(GetMovementStatusQuery.Coordinate.fields[0]);
                List<Double> coordinate = reader.readList(GetMovementStatusQuery.Coordinate.fields[1], new ResponseReader.ListReader<Double>() {
                    @Override
                    public Double read(ResponseReader.ListItemReader reader) {
                        return reader.readDouble();
                    }
                });
                // The timestamp is read after the coordinate list, matching fields order.
                String timestamp = reader.readCustomType((ResponseField.CustomTypeField)GetMovementStatusQuery.Coordinate.fields[2]);
                return new GetMovementStatusQuery.Coordinate(typename, coordinate, timestamp);
            }
        }
    }

    /**
     * The location trail of a trip summary, holding a required list of Coordinate objects.
     */
    public static class Locations {
        /**
         * coordinates here is a list of objects, not of numbers, so the marshaller and mapper
         * handle each item as a nested Coordinate.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())};

        public final String typename;

        public final List<Coordinate> coordinates;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        /**
         * Checks typename and the list; an empty list of points is accepted.
         */
        public Locations(String typename, List<Coordinate> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetMovementStatusQuery.Locations.fields[0], GetMovementStatusQuery.Locations.this.typename);
                    writer.writeList(GetMovementStatusQuery.Locations.fields[1], GetMovementStatusQuery.Locations.this.coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item is cast to Coordinate and written as an object through its
                            // own marshaller. A list holding anything else fails with
                            // ClassCastException. Unlike the double lists elsewhere, there is no
                            // nested-list branch.
                            for (Object item : items) listItemWriter.writeObject(((GetMovementStatusQuery.Coordinate)item).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof Locations) {
                GetMovementStatusQuery.Locations that = (GetMovementStatusQuery.Locations)obj;
                // List equality calls Coordinate.equals on each pair in order, so the same points
                // in a different order are unequal.
                return (this.typename.equals(that.typename) && this.coordinates.equals(that.coordinates));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The list hash calls each Coordinate's hashCode, which uses that point's own
                // cache.
                h ^= this.coordinates.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Locations{__typename=" + this.typename + ", coordinates=" + this.coordinates + "}";
            return this.toStringCache;
        }

        public static final class LocationsMapper implements ResponseFieldMapper<GetMovementStatusQuery.Locations> {
            public final GetMovementStatusQuery.Coordinate.CoordinateMapper coordinateFieldMapper = new GetMovementStatusQuery.Coordinate.CoordinateMapper();

            @Override
            public GetMovementStatusQuery.Locations map(ResponseReader reader) {
                String typename = reader.readString(GetMovementStatusQuery.Locations.fields[0]);
                List<GetMovementStatusQuery.Coordinate> coordinates = reader.readList(GetMovementStatusQuery.Locations.fields[1], new ResponseReader.ListReader<GetMovementStatusQuery.Coordinate>() {
                    @Override
                    public GetMovementStatusQuery.Coordinate read(ResponseReader.ListItemReader reader) {
                        // Each list item is read as an object and passed to the shared Coordinate
                        // mapper.
                        return reader.readObject(new ResponseReader.ObjectReader<GetMovementStatusQuery.Coordinate>() {
                            @Override
                            public GetMovementStatusQuery.Coordinate read(ResponseReader reader) {
                                return GetMovementStatusQuery.Locations.LocationsMapper.this.coordinateFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetMovementStatusQuery.Locations(typename, coordinates);
            }
        }
    }

    /**
     * The summary of a trip: totals, start and completion times, a location trail and a list of
     * markers.
     */
    public static class TripSummary {
        /**
         * Seven entries. completed_at is the only optional one; distance and duration are required
         * ints.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()), ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()), ResponseField.forCustomType("started_at", "started_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("completed_at", "completed_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forObject("locations", "locations", null, false, Collections.emptyList()), ResponseField.forList("markers", "markers", null, false, Collections.emptyList())};

        public final String typename;

        public final int distance;

        public final int duration;

        public final String startedAt;

        public final String completedAt;

        public final Locations locations;

        public final List<Marker2> markers;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        /**
         * The ints need no checks. completedAt is stored as given, so it may be null.
         */
        public TripSummary(String typename, int distance, int duration, String startedAt, String completedAt, Locations locations, List<Marker2> markers) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.distance = distance;
            this.duration = duration;
            this.startedAt = Utils.checkNotNull(startedAt, "started_at == null");
            this.completedAt = completedAt;
            this.locations = Utils.checkNotNull(locations, "locations == null");
            this.markers = Utils.checkNotNull(markers, "markers == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetMovementStatusQuery.TripSummary.fields[0], GetMovementStatusQuery.TripSummary.this.typename);
                    // The ints are boxed with Integer.valueOf before writing and always have a
                    // value.
                    writer.writeInt(GetMovementStatusQuery.TripSummary.fields[1], Integer.valueOf(GetMovementStatusQuery.TripSummary.this.distance));
                    writer.writeInt(GetMovementStatusQuery.TripSummary.fields[2], Integer.valueOf(GetMovementStatusQuery.TripSummary.this.duration));
                    writer.writeCustom((ResponseField.CustomTypeField) GetMovementStatusQuery.TripSummary.fields[3], GetMovementStatusQuery.TripSummary.this.startedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) GetMovementStatusQuery.TripSummary.fields[4], GetMovementStatusQuery.TripSummary.this.completedAt);
                    writer.writeObject(GetMovementStatusQuery.TripSummary.fields[5], GetMovementStatusQuery.TripSummary.this.locations.marshaller());
                    writer.writeList(GetMovementStatusQuery.TripSummary.fields[6], GetMovementStatusQuery.TripSummary.this.markers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each marker is cast to Marker2 and written as an object. Any other
                            // item type fails with ClassCastException.
                            for (Object item : items) listItemWriter.writeObject(((GetMovementStatusQuery.Marker2)item).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof TripSummary) {
                GetMovementStatusQuery.TripSummary that = (GetMovementStatusQuery.TripSummary)obj;
                // completedAt compares null-safely. Two summaries of trips that are both still
                // open, with other fields equal, are equal.
                return (this.typename.equals(that.typename) && this.distance == that.distance && this.duration == that.duration && this.startedAt.equals(that.startedAt) && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt)) && this.locations.equals(that.locations) && this.markers.equals(that.markers));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // distance and duration are XORed as raw ints, the same as hashing boxed values.
                h ^= this.distance;
                h *= 1000003;
                h ^= this.duration;
                h *= 1000003;
                h ^= this.startedAt.hashCode();
                h *= 1000003;
                h ^= ((this.completedAt == null) ? 0 : this.completedAt.hashCode());
                h *= 1000003;
                h ^= this.locations.hashCode();
                h *= 1000003;
                h ^= this.markers.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Trip_summary{__typename=" + this.typename + ", distance=" + this.distance + ", duration=" + this.duration + ", started_at=" + this.startedAt + ", completed_at=" + this.completedAt + ", locations=" + this.locations + ", markers=" + this.markers + "}";
            return this.toStringCache;
        }

        public static final class TripSummaryMapper implements ResponseFieldMapper<GetMovementStatusQuery.TripSummary> {
            public final GetMovementStatusQuery.Locations.LocationsMapper locationsFieldMapper = new GetMovementStatusQuery.Locations.LocationsMapper();

            public final GetMovementStatusQuery.Marker2.MarkerMapper marker2FieldMapper = new GetMovementStatusQuery.Marker2.MarkerMapper();

            @Override
            public GetMovementStatusQuery.TripSummary map(ResponseReader reader) {
                String typename = reader.readString(GetMovementStatusQuery.TripSummary.fields[0]);
                // readInt's Integer is auto-unboxed here and on the next line, so a missing
                // distance or duration throws NullPointerException before the constructor runs.
                int distance = reader.readInt(GetMovementStatusQuery.TripSummary.fields[1]);
                int duration = reader.readInt(GetMovementStatusQuery.TripSummary.fields[2]);
                String startedAt = reader.readCustomType((ResponseField.CustomTypeField)GetMovementStatusQuery.TripSummary.fields[3]);
                // completed_at may be absent, so this value is left as null and passed on without
                // a check.
                String completedAt = reader.readCustomType((ResponseField.CustomTypeField)GetMovementStatusQuery.TripSummary.fields[4]);
                GetMovementStatusQuery.Locations locations = reader.readObject(GetMovementStatusQuery.TripSummary.fields[5], new ResponseReader.ObjectReader<GetMovementStatusQuery.Locations>() {
                    @Override
                    public GetMovementStatusQuery.Locations read(ResponseReader reader) {
                        return GetMovementStatusQuery.TripSummary.TripSummaryMapper.this.locationsFieldMapper.map(reader);
                    }
                });
                // Each marker is read as an object and handed to the shared marker mapper, in
                // response order.
                List<GetMovementStatusQuery.Marker2> markers = reader.readList(GetMovementStatusQuery.TripSummary.fields[6], new ResponseReader.ListReader<GetMovementStatusQuery.Marker2>() {
                    @Override
                    public GetMovementStatusQuery.Marker2 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<GetMovementStatusQuery.Marker2>() {
                            @Override
                            public GetMovementStatusQuery.Marker2 read(ResponseReader reader) {
                                return GetMovementStatusQuery.TripSummary.TripSummaryMapper.this.marker2FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetMovementStatusQuery.TripSummary(typename, distance, duration, startedAt, completedAt, locations, markers);
            }
        }
    }

    /**
     * The path of a route estimate, as a list of coordinate lists.
     */
    public static class Polyline {
        /**
         * coordinates is required and nested one level deeper than the point geometries.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())};

        public final String typename;

        public final List<List<Double>> coordinates;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        public Polyline(String typename, List<List<Double>> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }

        /**
         * Returns the held list of lists, not a copy.
         */
        public List<List<Double>> getCoordinates() {
            return this.coordinates;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetMovementStatusQuery.Polyline.fields[0], GetMovementStatusQuery.Polyline.this.typename);
                    writer.writeList(GetMovementStatusQuery.Polyline.fields[1], GetMovementStatusQuery.Polyline.this.coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each outer item is a List and takes the recursive branch. [[1.0,
                            // 2.0], [3.0, 4.0]] becomes two nested writeList calls, each writing
                            // two doubles.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof Polyline) {
                GetMovementStatusQuery.Polyline that = (GetMovementStatusQuery.Polyline)obj;
                // Equality walks both list levels in order, so reversing the path makes two
                // polylines unequal.
                return (this.typename.equals(that.typename) && this.coordinates.equals(that.coordinates));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.coordinates.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Polyline{__typename=" + this.typename + ", coordinates=" + this.coordinates + "}";
            return this.toStringCache;
        }

        public static final class PolylineMapper implements ResponseFieldMapper<GetMovementStatusQuery.Polyline> {
            @Override
            public GetMovementStatusQuery.Polyline map(ResponseReader reader) {
                String typename = reader.readString(GetMovementStatusQuery.Polyline.fields[0]);
                // Reads each outer item as a list of doubles, giving one inner list per point of
                // the path.
                List<List<Double>> coordinates = reader.readList(GetMovementStatusQuery.Polyline.fields[1], new ResponseReader.ListReader<List<Double>>() {
                    @Override
                    public List<Double> read(ResponseReader.ListItemReader reader) {
                        return reader.readList(new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        });
                    }
                });
                return new GetMovementStatusQuery.Polyline(typename, coordinates);
            }
        }
    }

  /**
   * The estimate block of a trip, holding a single required route.
   */
  public static class Estimate {
    /**
     * Both entries are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("route", "route", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Route route;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename first, then route.
     */
    public Estimate(String __typename, Route route) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.route = Utils.checkNotNull(route, "route == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], route.marshaller());
        }
      };
    }

    /**
     * Never null, because the constructor rejects a null route.
     */
    public Route getRoute() {
      return route;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Estimate{"
          + "__typename=" + __typename + ", "
          + "route=" + route
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Estimate) {
        Estimate that = (Estimate) o;
        // Both fields compare directly, since neither can be null.
        return this.__typename.equals(that.__typename)
         && this.route.equals(that.route);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= route.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EstimateMapper implements ResponseFieldMapper<Estimate> {
      /**
       * Built once and reused for the route of every estimate.
       */
      public final Route.RouteMapper routeFieldMapper = new Route.RouteMapper();

      @Override
      public Estimate map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Route route = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Route>() {
          @Override
          public Route read(ResponseReader reader) {
            return routeFieldMapper.map(reader);
          }
        });
        return new Estimate(__typename, route);
      }
    }
  }

  /**
   * The estimated route of a trip: totals, an optional remaining duration, start and end
   * addresses, and a polyline.
   */
  public static class Route {
    /**
     * remaining_duration is the only optional entry, so it is held as an Integer while distance
     * and duration are primitive ints.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forInt("remaining_duration", "remaining_duration", null, true, Collections.emptyList()),
      ResponseField.forString("start_address", "start_address", null, false, Collections.emptyList()),
      ResponseField.forString("end_address", "end_address", null, false, Collections.emptyList()),
      ResponseField.forObject("polyline", "polyline", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int distance;

    public final int duration;

    public final Integer remainingDuration;

    public final String startAddress;

    public final String endAddress;

    public final Polyline polyline;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, the two addresses and the polyline. remainingDuration is stored as given,
     * null included.
     */
    public Route(String __typename, int distance, int duration, Integer remainingDuration,
        String startAddress, String endAddress, Polyline polyline) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.distance = distance;
      this.duration = duration;
      this.remainingDuration = remainingDuration;
      this.startAddress = Utils.checkNotNull(startAddress, "start_address == null");
      this.endAddress = Utils.checkNotNull(endAddress, "end_address == null");
      this.polyline = Utils.checkNotNull(polyline, "polyline == null");
    }

    public int getDistance() {
      return this.distance;
    }

    public int getDuration() {
      return this.duration;
    }

    public String getEndAddress() {
      return this.endAddress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], distance);
          writer.writeInt(FIELDS[2], duration);
          // remainingDuration is written as its nullable Integer, so a missing value goes out as
          // null.
          writer.writeInt(FIELDS[3], remainingDuration);
          writer.writeString(FIELDS[4], startAddress);
          writer.writeString(FIELDS[5], endAddress);
          writer.writeObject(FIELDS[6], polyline.marshaller());
        }
      };
    }

    public Polyline getPolyline() {
      return this.polyline;
    }

    public Integer getRemainingDuration() {
      return this.remainingDuration;
    }

    public String getStartAddress() {
      return this.startAddress;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Route{"
          + "__typename=" + __typename + ", "
          + "distance=" + distance + ", "
          + "duration=" + duration + ", "
          + "remaining_duration=" + remainingDuration + ", "
          + "start_address=" + startAddress + ", "
          + "end_address=" + endAddress + ", "
          + "polyline=" + polyline
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Route) {
        Route that = (Route) o;
        // remainingDuration is the only field compared null-safely; the others cannot be null.
        return this.__typename.equals(that.__typename)
         && this.distance == that.distance
         && this.duration == that.duration
         && ((this.remainingDuration == null) ? (that.remainingDuration == null) : this.remainingDuration.equals(that.remainingDuration))
         && this.startAddress.equals(that.startAddress)
         && this.endAddress.equals(that.endAddress)
         && this.polyline.equals(that.polyline);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= distance;
        h *= 1000003;
        h ^= duration;
        h *= 1000003;
        // A null remainingDuration contributes 0, and a value of 600 contributes 600, since
        // Integer's hash is its value.
        h ^= (remainingDuration == null) ? 0 : remainingDuration.hashCode();
        h *= 1000003;
        h ^= startAddress.hashCode();
        h *= 1000003;
        h ^= endAddress.hashCode();
        h *= 1000003;
        h ^= polyline.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RouteMapper implements ResponseFieldMapper<Route> {
      public final Polyline.PolylineMapper polylineFieldMapper = new Polyline.PolylineMapper();

      @Override
      public Route map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // reader.readInt returns a boxed Integer. Auto-unboxing into int throws NullPointerException if
        // the response has no distance or duration.
        final int distance = reader.readInt(FIELDS[1]);
        final int duration = reader.readInt(FIELDS[2]);
        // remainingDuration stays boxed, so its absence yields null here instead of an exception.
        final Integer remainingDuration = reader.readInt(FIELDS[3]);
        final String startAddress = reader.readString(FIELDS[4]);
        final String endAddress = reader.readString(FIELDS[5]);
        // The polyline is read last, after both addresses, matching FIELDS order.
        final Polyline polyline = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Polyline>() {
          @Override
          public Polyline read(ResponseReader reader) {
            return polylineFieldMapper.map(reader);
          }
        });
        return new Route(__typename, distance, duration, remainingDuration, startAddress, endAddress, polyline);
      }
    }
  }

  /**
   * A geofence attached to a trip. geofence_id and geometry are required, the rest optional.
   */
  public static class Geofence {
    /**
     * This order puts metadata and geometry before radius and the timestamps; the marshaller and
     * Mapper index by these positions.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("geofence_id", "geofence_id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, type.CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
      ResponseField.forInt("radius", "radius", null, true, Collections.emptyList()),
      ResponseField.forCustomType("arrived_at", "arrived_at", null, true, type.CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("exited_at", "exited_at", null, true, type.CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final String geofenceId;

    public final String metadata;

    public final Geometry2 geometry;

    public final Integer radius;

    public final String arrivedAt;

    public final String exitedAt;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, geofenceId and geometry are checked; the others may be null.
     */
    public Geofence(String __typename, String geofenceId, String metadata, Geometry2 geometry,
        Integer radius, String arrivedAt, String exitedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.geofenceId = Utils.checkNotNull(geofenceId, "geofence_id == null");
      this.metadata = metadata;
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.radius = radius;
      this.arrivedAt = arrivedAt;
      this.exitedAt = exitedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], geofenceId);
          // Custom-scalar fields must be written through the cast to CustomTypeField, so the writer can
          // look up the adapter for the scalar type.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], metadata);
          writer.writeObject(FIELDS[3], geometry.marshaller());
          // radius goes out as its nullable Integer, written between the geometry object and the
          // timestamps.
          writer.writeInt(FIELDS[4], radius);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], arrivedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], exitedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Geofence{"
          + "__typename=" + __typename + ", "
          + "geofence_id=" + geofenceId + ", "
          + "metadata=" + metadata + ", "
          + "geometry=" + geometry + ", "
          + "radius=" + radius + ", "
          + "arrived_at=" + arrivedAt + ", "
          + "exited_at=" + exitedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geofence) {
        Geofence that = (Geofence) o;
        // Each optional field compares null-safely, so a missing metadata equals only another
        // missing metadata.
        return this.__typename.equals(that.__typename)
         && this.geofenceId.equals(that.geofenceId)
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.geometry.equals(that.geometry)
         && ((this.radius == null) ? (that.radius == null) : this.radius.equals(that.radius))
         && ((this.arrivedAt == null) ? (that.arrivedAt == null) : this.arrivedAt.equals(that.arrivedAt))
         && ((this.exitedAt == null) ? (that.exitedAt == null) : this.exitedAt.equals(that.exitedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= geofenceId.hashCode();
        h *= 1000003;
        // Each null optional field contributes 0 at its step. A radius of 50 contributes 50.
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= (radius == null) ? 0 : radius.hashCode();
        h *= 1000003;
        h ^= (arrivedAt == null) ? 0 : arrivedAt.hashCode();
        h *= 1000003;
        h ^= (exitedAt == null) ? 0 : exitedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GeofenceMapper implements ResponseFieldMapper<Geofence> {
      /**
       * Maps the required geometry, built once and reused for every trip geofence.
       */
      public final Geometry2.Geometry2Mapper geometryFieldMapper = new Geometry2.Geometry2Mapper();

      @Override
      public Geofence map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String geofenceId = reader.readString(FIELDS[1]);
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // The geometry is read between metadata and radius because FIELDS puts it at index 3.
        final Geometry2 geometry = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Geometry2>() {
          @Override
          public Geometry2 read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // radius stays a boxed Integer, so a missing radius yields null instead of throwing.
        final Integer radius = reader.readInt(FIELDS[4]);
        final String arrivedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String exitedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        return new Geofence(__typename, geofenceId, metadata, geometry, radius, arrivedAt, exitedAt);
      }
    }
  }

  /**
   * The shape of a trip geofence, with the same fields and rules as GeometryShape but a separate
   * class, so the two never compare equal.
   */
  public static class Geometry2 {
    /**
     * type is required; center and vertices are optional lists.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forList("center", "center", null, true, Collections.emptyList()),
      ResponseField.forList("vertices", "vertices", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final type.GeometryType type;

    public final List<Double> center;

    public final List<List<Double>> vertices;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and type are checked; center and vertices may be null.
     */
    public Geometry2(String __typename, type.GeometryType type, List<Double> center,
        List<List<Double>> vertices) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.center = center;
      this.vertices = vertices;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], type.name());
          writer.writeList(FIELDS[2], center, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
          // vertices holds inner lists, so each item takes the recursive branch and writes its
          // doubles inside a nested list.
          writer.writeList(FIELDS[3], vertices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Geometry2{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "center=" + center + ", "
          + "vertices=" + vertices
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry2) {
        Geometry2 that = (Geometry2) o;
        // center and vertices compare null-safely. A null list and an empty list are not equal.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && ((this.center == null) ? (that.center == null) : this.center.equals(that.center))
         && ((this.vertices == null) ? (that.vertices == null) : this.vertices.equals(that.vertices));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (center == null) ? 0 : center.hashCode();
        h *= 1000003;
        h ^= (vertices == null) ? 0 : vertices.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Geometry2Mapper implements ResponseFieldMapper<Geometry2> {
      @Override
      public Geometry2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String typeStr = reader.readString(FIELDS[1]);
        // A missing type becomes null and is rejected by the constructor. An unknown name makes
        // valueOf throw IllegalArgumentException.
        final GeometryType type = typeStr != null ? GeometryType.valueOf(typeStr) : null;
        final List<Double> center = reader.readList(FIELDS[2], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        // Reads one inner list of doubles per outer item.
        final List<List<Double>> vertices = reader.readList(FIELDS[3], new ResponseReader.ListReader<List<Double>>() {
          @Override
          public List<Double> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<Double>() {
              @Override
              public Double read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readDouble();
              }
            });
          }
        });
        return new Geometry2(__typename, type, center, vertices);
      }
    }
  }

  public static class Geometry1 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<Double> coordinates;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Geometry1(String __typename, List<Double> coordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public List<Double> getCoordinates() {
      return this.coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Geometry1{"
          + "__typename=" + __typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry1) {
        Geometry1 that = (Geometry1) o;
        return this.__typename.equals(that.__typename)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Geometry1Mapper implements ResponseFieldMapper<Geometry1> {
      @Override
      public Geometry1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Geometry1(__typename, coordinates);
      }
    }
  }

  /**
   * The destination of a trip: a required point geometry and radius, plus an optional address and
   * three optional timestamps.
   */
  public static class Destination {
    /**
     * radius is a required int; address and the three AWSDATETIME timestamps are optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
      ResponseField.forInt("radius", "radius", null, false, Collections.emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.emptyList()),
      ResponseField.forCustomType("scheduled_at", "scheduled_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public final String typename;

    public final Geometry geometry;

    public final int radius;

    public final String address;

    public final String scheduledAt;

    public final String arrivedAt;

    public final String exitedAt;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Checks typename and geometry. The other optional values are stored as given.
     */
    public Destination(String typename, Geometry geometry, int radius, String address,
        String scheduledAt, String arrivedAt, String exitedAt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.radius = radius;
      this.address = address;
      this.scheduledAt = scheduledAt;
      this.arrivedAt = arrivedAt;
      this.exitedAt = exitedAt;
    }

    public String getAddress() {
      return this.address;
    }

    public String getArrivedAt() {
      return this.arrivedAt;
    }

    public String getExitedAt() {
      return this.exitedAt;
    }

    public Geometry getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], geometry.marshaller());
          // radius is boxed on the way out and always has a value.
          writer.writeInt(FIELDS[2], radius);
          writer.writeString(FIELDS[3], address);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], scheduledAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], arrivedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], exitedAt);
        }
      };
    }

    public int getRadius() {
      return this.radius;
    }

    public String getScheduledAt() {
      return this.scheduledAt;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Destination{"
          + "__typename=" + typename + ", "
          + "geometry=" + geometry + ", "
          + "radius=" + radius + ", "
          + "address=" + address + ", "
          + "scheduled_at=" + scheduledAt + ", "
          + "arrived_at=" + arrivedAt + ", "
          + "exited_at=" + exitedAt
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Destination) {
        Destination that = (Destination) o;
        // radius compares with ==, and each optional string compares null-safely.
        return this.typename.equals(that.typename)
         && this.geometry.equals(that.geometry)
         && this.radius == that.radius
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.scheduledAt == null) ? (that.scheduledAt == null) : this.scheduledAt.equals(that.scheduledAt))
         && ((this.arrivedAt == null) ? (that.arrivedAt == null) : this.arrivedAt.equals(that.arrivedAt))
         && ((this.exitedAt == null) ? (that.exitedAt == null) : this.exitedAt.equals(that.exitedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= geometry.hashCode();
        h$ *= 1000003;
        // radius is XORed as its raw int value, the same as hashing a boxed radius.
        h$ ^= radius;
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        h$ *= 1000003;
        h$ ^= (scheduledAt == null) ? 0 : scheduledAt.hashCode();
        h$ *= 1000003;
        h$ ^= (arrivedAt == null) ? 0 : arrivedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (exitedAt == null) ? 0 : exitedAt.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Destination> {
      /**
       * Uses the shared Geometry mapper, the same class that StartLocation3 maps through.
       */
      public final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public Destination map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The geometry is read before radius, matching FIELDS order.
        final Geometry geometry = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // readInt's Integer is auto-unboxed into the int, so a destination without radius throws
        // NullPointerException here.
        final int radius = reader.readInt(FIELDS[2]);
        final String address = reader.readString(FIELDS[3]);
        final String scheduledAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String arrivedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String exitedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        return new Destination(typename, geometry, radius, address, scheduledAt, arrivedAt, exitedAt);
      }
    }
  }

  /**
   * The trip block of the movement status response.
   */
  public static class Trip2 {
    /**
     * Thirteen entries. typename, trip_id, device_id, started_at, status and views are required.
     * The rest are optional, geofences included, so a trip may carry a null list rather than an
     * empty one.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("trip_id", "trip_id", null, false, Collections.emptyList()),
      ResponseField.forString("device_id", "device_id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("started_at", "started_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("completed_at", "completed_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("eta_relevance_data", "eta_relevance_data", null, true, Collections.emptyList()),
      ResponseField.forObject("views", "views", null, false, Collections.emptyList()),
      ResponseField.forObject("destination", "destination", null, true, Collections.emptyList()),
      ResponseField.forList("geofences", "geofences", null, true, Collections.emptyList()),
      ResponseField.forObject("estimate", "estimate", null, true, Collections.emptyList()),
      ResponseField.forObject("trip_summary", "trip_summary", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String tripId;

    public final String deviceId;

    public final String startedAt;

    public final String completedAt;

    public final String metadata;

    /**
     * Held as an enum, while the response carries it as a string; the marshaller and Mapper
     * convert between the two.
     */
    public final TripStatus status;

    public final EtaRelevanceData etaRelevanceData;

    public final Views views;

    public final Destination destination;

    /**
     * Optional, so it may be null. Each element is a Geofence, not a Geofence2.
     */
    public final java.util.List<Geofence> geofences;

    public final Estimate estimate;

    public final TripSummary tripSummary;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Checks the six required fields in FIELDS order; the seven optional values are stored as
     * given.
     */
    public Trip2(String typename, String tripId, String deviceId,
        String startedAt, String completedAt, String metadata,
        TripStatus status, EtaRelevanceData etaRelevanceData,
        Views views, Destination destination,
        java.util.List<Geofence> geofences, Estimate estimate,
        TripSummary tripSummary) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.tripId = Utils.checkNotNull(tripId, "trip_id == null");
      this.deviceId = Utils.checkNotNull(deviceId, "device_id == null");
      this.startedAt = Utils.checkNotNull(startedAt, "started_at == null");
      this.completedAt = completedAt;
      this.metadata = metadata;
      this.status = Utils.checkNotNull(status, "status == null");
      this.etaRelevanceData = etaRelevanceData;
      this.views = Utils.checkNotNull(views, "views == null");
      this.destination = destination;
      this.geofences = geofences;
      this.estimate = estimate;
      this.tripSummary = tripSummary;
    }

    public String getTripId() {
      return this.tripId;
    }

    public String getStartedAt() {
      return this.startedAt;
    }

    public String getCompletedAt() {
      return this.completedAt;
    }

    public String getMetadata() {
      return this.metadata;
    }

    public TripStatus getStatus() {
      return this.status;
    }

    public EtaRelevanceData getEtaRelevanceData() {
      return this.etaRelevanceData;
    }

    public Views getViews() {
      return this.views;
    }

    public Destination getDestination() {
      return this.destination;
    }

    public Estimate getEstimate() {
      return this.estimate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], tripId);
          writer.writeString(FIELDS[2], deviceId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], startedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], completedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], metadata);
          // status cannot be null here, so name() is called directly. The result round-trips
          // through TripStatus.valueOf in the Mapper.
          writer.writeString(FIELDS[6], status.name());
          // Each optional object is written as null when absent, so marshaller() is never called
          // on a missing value.
          writer.writeObject(FIELDS[7], etaRelevanceData != null ? etaRelevanceData.marshaller() : null);
          writer.writeObject(FIELDS[8], views.marshaller());
          writer.writeObject(FIELDS[9], destination != null ? destination.marshaller() : null);
          // Each item is cast to Geofence and written as an object. Any other item type fails with
          // ClassCastException.
          writer.writeList(FIELDS[10], geofences, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) listItemWriter.writeObject(((Geofence) item).marshaller());
            }
          });
          writer.writeObject(FIELDS[11], estimate != null ? estimate.marshaller() : null);
          writer.writeObject(FIELDS[12], tripSummary != null ? tripSummary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // Labelled Trip, not Trip2.
        toStringValue = "Trip{"
          + "__typename=" + typename + ", "
          + "trip_id=" + tripId + ", "
          + "device_id=" + deviceId + ", "
          + "started_at=" + startedAt + ", "
          + "completed_at=" + completedAt + ", "
          + "metadata=" + metadata + ", "
          + "status=" + status + ", "
          + "eta_relevance_data=" + etaRelevanceData + ", "
          + "views=" + views + ", "
          + "destination=" + destination + ", "
          + "geofences=" + geofences + ", "
          + "estimate=" + estimate + ", "
          + "trip_summary=" + tripSummary
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trip2) {
        Trip2 that = (Trip2) o;
        // Seven fields compare null-safely. The six required ones are dereferenced directly.
        return this.typename.equals(that.typename)
         && this.tripId.equals(that.tripId)
         && this.deviceId.equals(that.deviceId)
         && this.startedAt.equals(that.startedAt)
         && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt))
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.status.equals(that.status)
         && ((this.etaRelevanceData == null) ? (that.etaRelevanceData == null) : this.etaRelevanceData.equals(that.etaRelevanceData))
         && this.views.equals(that.views)
         && ((this.destination == null) ? (that.destination == null) : this.destination.equals(that.destination))
         && ((this.geofences == null) ? (that.geofences == null) : this.geofences.equals(that.geofences))
         && ((this.estimate == null) ? (that.estimate == null) : this.estimate.equals(that.estimate))
         && ((this.tripSummary == null) ? (that.tripSummary == null) : this.tripSummary.equals(that.tripSummary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each optional field contributes 0 when null. status adds the enum's identity hash, so the
      // result can differ between program runs.
      if (!hashCodeComputed) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= tripId.hashCode();
        h$ *= 1000003;
        h$ ^= deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= startedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (completedAt == null) ? 0 : completedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (metadata == null) ? 0 : metadata.hashCode();
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        h$ ^= (etaRelevanceData == null) ? 0 : etaRelevanceData.hashCode();
        h$ *= 1000003;
        h$ ^= views.hashCode();
        h$ *= 1000003;
        h$ ^= (destination == null) ? 0 : destination.hashCode();
        h$ *= 1000003;
        h$ ^= (geofences == null) ? 0 : geofences.hashCode();
        h$ *= 1000003;
        h$ ^= (estimate == null) ? 0 : estimate.hashCode();
        h$ *= 1000003;
        h$ ^= (tripSummary == null) ? 0 : tripSummary.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Six nested mappers, one per object or list field, each built once and reused for every trip.
     */
    public static final class Mapper implements ResponseFieldMapper<Trip2> {
      public final EtaRelevanceData.Mapper etaRelevanceDataFieldMapper = new EtaRelevanceData.Mapper();

      public final Views.Mapper viewsFieldMapper = new Views.Mapper();

      public final Destination.Mapper destinationFieldMapper = new Destination.Mapper();

      public final Geofence.GeofenceMapper geofenceFieldMapper = new Geofence.GeofenceMapper();

      public final Estimate.EstimateMapper estimateFieldMapper = new Estimate.EstimateMapper();

      public final TripSummary.TripSummaryMapper tripSummaryFieldMapper = new TripSummary.TripSummaryMapper();

      @Override
      public Trip2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String tripId = reader.readString(FIELDS[1]);
        final String deviceId = reader.readString(FIELDS[2]);
        final String startedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String completedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final TripStatus status;
        // A missing status becomes null and is rejected by the constructor with status == null. An
        // unknown status name makes valueOf throw IllegalArgumentException.
        String statusStr = reader.readString(FIELDS[6]);
        status = statusStr!=null ? TripStatus.valueOf(statusStr) : null;

        final EtaRelevanceData etaRelevanceData = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<EtaRelevanceData>() {
          @Override
          public EtaRelevanceData read(ResponseReader reader) {
            return etaRelevanceDataFieldMapper.map(reader);
          }
        });
        final Views views = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Views>() {
          @Override
          public Views read(ResponseReader reader) {
            return viewsFieldMapper.map(reader);
          }
        });
        final Destination destination = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Destination>() {
          @Override
          public Destination read(ResponseReader reader) {
            return destinationFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object through the shared Geofence mapper, in response
        // order.
        final java.util.List<Geofence> geofences = reader.readList(FIELDS[10], new ResponseReader.ListReader<Geofence>() {
          @Override
          public Geofence read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Geofence>() {
              @Override
              public Geofence read(ResponseReader reader) {
                return geofenceFieldMapper.map(reader);
              }
            });
          }
        });
        final Estimate estimate = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Estimate>() {
          @Override
          public Estimate read(ResponseReader reader) {
            return estimateFieldMapper.map(reader);
          }
        });
        final TripSummary tripSummary = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<TripSummary>() {
          @Override
          public TripSummary read(ResponseReader reader) {
            return tripSummaryFieldMapper.map(reader);
          }
        });
        // Arguments follow FIELDS order, so a changed FIELDS order must be reflected here and in
        // the constructor.
        return new Trip2(typename, tripId, deviceId, startedAt, completedAt, metadata, status,
            etaRelevanceData, views, destination, geofences, estimate, tripSummary);
      }
    }
  }

  /**
   * Whether a trip's estimate is relevant, as a boolean with an optional reason.
   */
  public static class EtaRelevanceData {
    /**
     * status is a required boolean; reason is an optional plain string.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("reason", "reason", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * A primitive, so it is never null after construction.
     */
    public final boolean status;

    public final String reason;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; reason may be null.
     */
    public EtaRelevanceData(String typename, boolean status, String reason) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
      this.reason = reason;
    }

    /**
     * Returns the primitive flag; there is no null case.
     */
    public boolean getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The boolean is boxed for writing and always has a value.
          writer.writeBoolean(FIELDS[1], status);
          writer.writeString(FIELDS[2], reason);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Eta_relevance_data{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "reason=" + reason
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EtaRelevanceData) {
        EtaRelevanceData that = (EtaRelevanceData) o;
        // status compares with ==, and reason null-safely.
        return this.typename.equals(that.typename)
         && this.status == that.status
         && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        // Boolean's hash is 1231 for true and 1237 for false, so the flag always changes the mix.
        h$ ^= Boolean.valueOf(status).hashCode();
        h$ *= 1000003;
        h$ ^= (reason == null) ? 0 : reason.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<EtaRelevanceData> {
      @Override
      public EtaRelevanceData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readBoolean's result is auto-unboxed, so a missing status throws NullPointerException
        // here.
        final boolean status = reader.readBoolean(FIELDS[1]);
        final String reason = reader.readString(FIELDS[2]);
        return new EtaRelevanceData(typename, status, reason);
      }
    }
  }

  /**
   * The two links of a trip, both required strings.
   */
  public static class Views {
    /**
     * All three entries are required plain strings.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("embed_url", "embed_url", null, false, Collections.emptyList()),
      ResponseField.forString("share_url", "share_url", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String embedUrl;

    public final String shareUrl;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Checks typename, embedUrl and shareUrl in that order.
     */
    public Views(String typename, String embedUrl, String shareUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.embedUrl = Utils.checkNotNull(embedUrl, "embed_url == null");
      this.shareUrl = Utils.checkNotNull(shareUrl, "share_url == null");
    }

    public String getEmbedUrl() {
      return this.embedUrl;
    }

    public String getShareUrl() {
      return this.shareUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The two links go out in FIELDS order, after __typename.
          writer.writeString(FIELDS[1], embedUrl);
          writer.writeString(FIELDS[2], shareUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Views{"
          + "__typename=" + typename + ", "
          + "embed_url=" + embedUrl + ", "
          + "share_url=" + shareUrl
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Views) {
        Views that = (Views) o;
        // All three strings compare directly, since none can be null.
        return this.typename.equals(that.typename)
         && this.embedUrl.equals(that.embedUrl)
         && this.shareUrl.equals(that.shareUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= embedUrl.hashCode();
        h$ *= 1000003;
        // Mixes the three strings in FIELDS order.
        h$ ^= shareUrl.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Views> {
      @Override
      public Views map(ResponseReader reader) {
        // Reads the strings in order and lets the constructor reject any null.
        final String typename = reader.readString(FIELDS[0]);
        final String embedUrl = reader.readString(FIELDS[1]);
        final String shareUrl = reader.readString(FIELDS[2]);
        return new Views(typename, embedUrl, shareUrl);
      }
    }
  }

    /**
     * The current status of the device: a required value plus three optional detail objects.
     */
    public static class DeviceStatus2 {
        /**
         * value is a plain string. active, inactive and disconnected are optional objects.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("inactive", "inactive", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("disconnected", "disconnected", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String value;

        public final Active active;

        public final Inactive inactive;

        public final Disconnected disconnected;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and value are checked. Any of the three detail objects may be null, and
         * nothing requires exactly one.
         */
        public DeviceStatus2(String __typename, String value, Active active, Inactive inactive,
                            Disconnected disconnected) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.value = Utils.checkNotNull(value, "value == null");
            this.active = active;
            this.inactive = inactive;
            this.disconnected = disconnected;
        }

        public Active getActive() {
            return this.active;
        }

        public Inactive getInactive() {
            return this.inactive;
        }

        public Disconnected getDisconnected() {
            return this.disconnected;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], value);
                    // Each detail object is written as null when absent.
                    writer.writeObject($responseFields[2], active != null ? active.marshaller() : null);
                    writer.writeObject($responseFields[3], inactive != null ? inactive.marshaller() : null);
                    writer.writeObject($responseFields[4], disconnected != null ? disconnected.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DeviceStatus2) {
                DeviceStatus2 that = (DeviceStatus2) obj;
                // The three detail objects compare null-safely.
                return this.__typename.equals(that.__typename)
                        && this.value.equals(that.value)
                        && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
                        && ((this.inactive == null) ? (that.inactive == null) : this.inactive.equals(that.inactive))
                        && ((this.disconnected == null) ? (that.disconnected == null) : this.disconnected.equals(that.disconnected));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.value.hashCode();
                h$ *= 1000003;
                // Each absent detail object contributes 0 at its step.
                h$ ^= (active == null) ? 0 : this.active.hashCode();
                h$ *= 1000003;
                h$ ^= (inactive == null) ? 0 : this.inactive.hashCode();
                h$ *= 1000003;
                h$ ^= (disconnected == null) ? 0 : this.disconnected.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Device_status.
                $toString = "Device_status{"
                        + "__typename=" + __typename + ", "
                        + "value=" + value + ", "
                        + "active=" + active + ", "
                        + "inactive=" + inactive + ", "
                        + "disconnected=" + disconnected
                        + "}";
            }
            return $toString;
        }

        /**
         * One mapper per detail object, each built once.
         */
        public static final class Mapper implements ResponseFieldMapper<DeviceStatus2> {
            public final Active.Mapper activeFieldMapper = new Active.Mapper();

            public final Inactive.Mapper inactiveFieldMapper = new Inactive.Mapper();

            public final Disconnected.Mapper disconnectedFieldMapper = new Disconnected.Mapper();

            @Override
            public DeviceStatus2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String value = reader.readString($responseFields[1]);
                // The three detail objects are read in FIELDS order, each possibly null.
                final Active active = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Active>() {
                    @Override
                    public Active read(ResponseReader reader) {
                        return activeFieldMapper.map(reader);
                    }
                });
                final Inactive inactive = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Inactive>() {
                    @Override
                    public Inactive read(ResponseReader reader) {
                        return inactiveFieldMapper.map(reader);
                    }
                });
                final Disconnected disconnected = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Disconnected>() {
                    @Override
                    public Disconnected read(ResponseReader reader) {
                        return disconnectedFieldMapper.map(reader);
                    }
                });
                return new DeviceStatus2(__typename, value, active, inactive, disconnected);
            }
        }
    }

    /**
     * Details of an active device: a required activity enum and timestamp.
     */
    public static class Active {
        /**
         * activity is a string on the wire and an Activity2 enum in Java. recorded_at is an
         * AWSDATETIME custom scalar.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("activity", "activity", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final Activity2 activity;

        public final String recorded_at;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * All three fields are required, so an unrecognised or missing activity is rejected here.
         * The optional activity of AsDeviceStatusMarkerData uses the same enum.
         */
        public Active(String __typename, Activity2 activity, String recorded_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.activity = Utils.checkNotNull(activity, "activity == null");
            this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
        }

        public Activity2 getActivity() {
            return this.activity;
        }

        public String getRecordedAt() {
            return this.recorded_at;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // activity cannot be null here, so name() is called directly.
                    writer.writeString($responseFields[1], activity.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], recorded_at);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Active) {
                Active that = (Active) obj;
                // The enum compares by identity through equals.
                return this.__typename.equals(that.__typename)
                        && this.activity.equals(that.activity)
                        && this.recorded_at.equals(that.recorded_at);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.activity.hashCode();
                h$ *= 1000003;
                h$ ^= this.recorded_at.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Active{"
                        + "__typename=" + __typename + ", "
                        + "activity=" + activity + ", "
                        + "recorded_at=" + recorded_at
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Active> {
            @Override
            public Active map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String activityRaw = reader.readString($responseFields[1]);
                // A missing activity becomes null and is rejected by the constructor. An unknown
                // name makes valueOf throw IllegalArgumentException.
                final Activity2 activity = activityRaw != null ? Activity2.valueOf(activityRaw) : null;
                final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Active(__typename, activity, recorded_at);
            }
        }
    }

    /**
     * Details of an inactive device: a required Reason enum and timestamp.
     */
    public static class Inactive {
        /**
         * reason is a string on the wire and a Reason enum here, while AsDeviceStatusMarkerData
         * keeps its reason as a plain String.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("reason", "reason", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        /**
         * Required, so it is never null after construction.
         */
        public final Reason reason;

        public final String recorded_at;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public Inactive(String __typename, Reason reason, String recorded_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Checks reason between __typename and recorded_at.
            this.reason = Utils.checkNotNull(reason, "reason == null");
            this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
        }

        public Reason getReason() {
            return this.reason;
        }

        public String getRecordedAt() {
            return this.recorded_at;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // reason is sent as its constant name, the inverse of the Mapper's valueOf.
                    writer.writeString($responseFields[1], reason.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], recorded_at);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Inactive) {
                Inactive that = (Inactive) obj;
                return this.__typename.equals(that.__typename)
                        && this.reason.equals(that.reason)
                        && this.recorded_at.equals(that.recorded_at);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.reason.hashCode();
                h$ *= 1000003;
                h$ ^= this.recorded_at.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Inactive{"
                        + "__typename=" + __typename + ", "
                        + "reason=" + reason + ", "
                        + "recorded_at=" + recorded_at
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Inactive> {
            @Override
            public Inactive map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String reasonRaw = reader.readString($responseFields[1]);
                // A missing reason becomes null and is rejected by the constructor. An unknown
                // name makes valueOf throw IllegalArgumentException.
                final Reason reason = reasonRaw != null ? Reason.valueOf(reasonRaw) : null;
                final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Inactive(__typename, reason, recorded_at);
            }
        }
    }

    /**
     * Details of a disconnected device: only a required timestamp.
     */
    public static class Disconnected {
        /**
         * Both entries are required; recorded_at is a custom scalar.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String recorded_at;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename, then recorded_at.
         */
        public Disconnected(String __typename, String recorded_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
        }

        public String getRecordedAt() {
            return this.recorded_at;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast holds because the second entry was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], recorded_at);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Disconnected) {
                Disconnected that = (Disconnected) obj;
                return this.__typename.equals(that.__typename)
                        && this.recorded_at.equals(that.recorded_at);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.recorded_at.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Disconnected{"
                        + "__typename=" + __typename + ", "
                        + "recorded_at=" + recorded_at
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Disconnected> {
            @Override
            public Disconnected map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // recorded_at is read through the custom-type path, matching the writeCustom call
                // in the marshaller.
                final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                return new Disconnected(__typename, recorded_at);
            }
        }
    }

    /**
     * Descriptive details of the device and its app, all optional except __typename.
     */
    public static class DeviceInfo2 {
        /**
         * Ten entries, all optional except __typename. Each is a plain string.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_name", "app_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_version_string", "app_version_string", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_version_number", "app_version_number", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("device_brand", "device_brand", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("device_model", "device_model", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("os_name", "os_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("os_version", "os_version", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sdk_version", "sdk_version", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String app_name;

        public final String app_version_string;

        public final String app_version_number;

        public final String device_brand;

        public final String device_model;

        public final String name;

        public final String os_name;

        public final String os_version;

        public final String sdk_version;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Returns the stored string, which may be null.
         */
        public String getAppVersionNumber() {
            return app_version_number;
        }

        public String getAppVersionString() {
            return app_version_string;
        }

        public String getDeviceBrand() {
            return device_brand;
        }

        public String getDeviceModel() {
            return device_model;
        }

        /**
         * Only __typename is checked; every other argument is stored as given, null included.
         */
        public DeviceInfo2(String __typename, String app_name,
                          String app_version_string, String app_version_number, String device_brand,
                          String device_model, String name, String os_name, String os_version,
                          String sdk_version) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.app_name = app_name;
            this.app_version_string = app_version_string;
            this.app_version_number = app_version_number;
            this.device_brand = device_brand;
            this.device_model = device_model;
            this.name = name;
            this.os_name = os_name;
            this.os_version = os_version;
            this.sdk_version = sdk_version;
        }

        /**
         * Returns the name field, which may be null.
         */
        public String getDeviceName() {
            return name;
        }

        public String getOsName() {
            return os_name;
        }

        public String getOsVersion() {
            return os_version;
        }

        public String getSdkVersion() {
            return sdk_version;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each optional string is written as given, so absent values go out as null.
                    writer.writeString($responseFields[1], app_name);
                    writer.writeString($responseFields[2], app_version_string);
                    writer.writeString($responseFields[3], app_version_number);
                    writer.writeString($responseFields[4], device_brand);
                    writer.writeString($responseFields[5], device_model);
                    writer.writeString($responseFields[6], name);
                    writer.writeString($responseFields[7], os_name);
                    writer.writeString($responseFields[8], os_version);
                    writer.writeString($responseFields[9], sdk_version);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DeviceInfo2) {
                DeviceInfo2 that = (DeviceInfo2) obj;
                // Each optional string compares null-safely; only __typename is dereferenced
                // directly.
                return this.__typename.equals(that.__typename)
                        && ((this.app_name == null) ? (that.app_name == null) : this.app_name.equals(that.app_name))
                        && ((this.app_version_string == null) ? (that.app_version_string == null) : this.app_version_string.equals(that.app_version_string))
                        && ((this.app_version_number == null) ? (that.app_version_number == null) : this.app_version_number.equals(that.app_version_number))
                        && ((this.device_brand == null) ? (that.device_brand == null) : this.device_brand.equals(that.device_brand))
                        && ((this.device_model == null) ? (that.device_model == null) : this.device_model.equals(that.device_model))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.os_name == null) ? (that.os_name == null) : this.os_name.equals(that.os_name))
                        && ((this.os_version == null) ? (that.os_version == null) : this.os_version.equals(that.os_version))
                        && ((this.sdk_version == null) ? (that.sdk_version == null) : this.sdk_version.equals(that.sdk_version));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                // Each null string contributes 0 at its step.
                h$ ^= (app_name == null) ? 0 : this.app_name.hashCode();
                h$ *= 1000003;
                h$ ^= (app_version_string == null) ? 0 : this.app_version_string.hashCode();
                h$ *= 1000003;
                h$ ^= (app_version_number == null) ? 0 : this.app_version_number.hashCode();
                h$ *= 1000003;
                h$ ^= (device_brand == null) ? 0 : this.device_brand.hashCode();
                h$ *= 1000003;
                h$ ^= (device_model == null) ? 0 : this.device_model.hashCode();
                h$ *= 1000003;
                h$ ^= (name == null) ? 0 : this.name.hashCode();
                h$ *= 1000003;
                h$ ^= (os_name == null) ? 0 : this.os_name.hashCode();
                h$ *= 1000003;
                h$ ^= (os_version == null) ? 0 : this.os_version.hashCode();
                h$ *= 1000003;
                h$ ^= (sdk_version == null) ? 0 : this.sdk_version.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled Device_info.
                $toString = "Device_info{"
                        + "__typename=" + __typename + ", "
                        + "app_name=" + app_name + ", "
                        + "app_version_string=" + app_version_string + ", "
                        + "app_version_number=" + app_version_number + ", "
                        + "device_brand=" + device_brand + ", "
                        + "device_model=" + device_model + ", "
                        + "name=" + name + ", "
                        + "os_name=" + os_name + ", "
                        + "os_version=" + os_version + ", "
                        + "sdk_version=" + sdk_version
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<DeviceInfo2> {
            @Override
            public DeviceInfo2 map(ResponseReader reader) {
                // Reads the ten strings in FIELDS order and passes them positionally, so the
                // constructor's parameter order must match.
                final String __typename = reader.readString($responseFields[0]);
                final String app_name = reader.readString($responseFields[1]);
                final String app_version_string = reader.readString($responseFields[2]);
                final String app_version_number = reader.readString($responseFields[3]);
                final String device_brand = reader.readString($responseFields[4]);
                final String device_model = reader.readString($responseFields[5]);
                final String name = reader.readString($responseFields[6]);
                final String os_name = reader.readString($responseFields[7]);
                final String os_version = reader.readString($responseFields[8]);
                final String sdk_version = reader.readString($responseFields[9]);
                return new DeviceInfo2(__typename, app_name, app_version_string,
                        app_version_number, device_brand, device_model, name, os_name, os_version,
                        sdk_version);
            }
        }
    }

  /**
   * The point geometry of the device's current location.
   */
  public static class Geometry3 {
    /**
     * Both entries are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    public Geometry3(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    /**
     * Returns the held list itself.
     */
    public List<Double> getCoordinates() {
      return this.coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Labelled Geometry, without a number.
        this.cachedToString = "Geometry{"
          + "__typename=" + this.typename + ", "
          + "coordinates=" + this.coordinates
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry3) {
        Geometry3 that = (Geometry3) o;
        // Compares both fields directly.
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.coordinates.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Named GeometryMapper. Location2 refers to it as Geometry3.GeometryMapper.
     */
    public static final class GeometryMapper implements ResponseFieldMapper<Geometry3> {
      @Override
      public Geometry3 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Geometry3(typename, coordinates);
      }
    }
  }

  /**
   * The device's current location: optional accuracy, bearing and speed, plus a required geometry
   * and timestamp.
   */
  public static class Location2 {
    /**
     * accuracy, bearing and speed are optional doubles. geometry and recorded_at are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("accuracy", "accuracy", null, true, Collections.emptyList()),
      ResponseField.forDouble("bearing", "bearing", null, true, Collections.emptyList()),
      ResponseField.forDouble("speed", "speed", null, true, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public final String typename;

    /**
     * Held as a boxed Double so that absence can be null.
     */
    public final Double accuracy;

    public final Double bearing;

    public final Double speed;

    public final Geometry3 geometry;

    public final String recordedAt;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    /**
     * Checks typename, geometry and recordedAt; the three doubles are stored as given.
     */
    public Location2(String typename, Double accuracy, Double bearing, Double speed,
        Geometry3 geometry, String recordedAt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accuracy = accuracy;
      this.bearing = bearing;
      this.speed = speed;
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
    }

    public Double getAccuracy() {
      return this.accuracy;
    }

    public Double getBearing() {
      return this.bearing;
    }

    public Double getSpeed() {
      return this.speed;
    }

    public Geometry3 getGeometry() {
      return this.geometry;
    }

    public String getRecordedAt() {
      return this.recordedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The three doubles are written as their boxed values, so a missing one goes out as
          // null.
          writer.writeDouble(FIELDS[1], accuracy);
          writer.writeDouble(FIELDS[2], bearing);
          writer.writeDouble(FIELDS[3], speed);
          writer.writeObject(FIELDS[4], geometry.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], recordedAt);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Labelled Location.
        this.cachedToString = "Location{"
          + "__typename=" + this.typename + ", "
          + "accuracy=" + this.accuracy + ", "
          + "bearing=" + this.bearing + ", "
          + "speed=" + this.speed + ", "
          + "geometry=" + this.geometry + ", "
          + "recorded_at=" + this.recordedAt
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN.
        // Each double also compares null-safely.
        return this.typename.equals(that.typename)
         && ((this.accuracy == null) ? (that.accuracy == null) : this.accuracy.equals(that.accuracy))
         && ((this.bearing == null) ? (that.bearing == null) : this.bearing.equals(that.bearing))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && this.geometry.equals(that.geometry)
         && this.recordedAt.equals(that.recordedAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null double contributes 0 at its step. Double's hash is derived from its bits,
        // consistent with Double.equals.
        h ^= (accuracy == null) ? 0 : accuracy.hashCode();
        h *= 1000003;
        h ^= (bearing == null) ? 0 : bearing.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= recordedAt.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class LocationMapper implements ResponseFieldMapper<Location2> {
      public final Geometry3.GeometryMapper geometryFieldMapper = new Geometry3.GeometryMapper();

      @Override
      public Location2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The three doubles stay boxed, so a missing value yields null here without throwing.
        final Double accuracy = reader.readDouble(FIELDS[1]);
        final Double bearing = reader.readDouble(FIELDS[2]);
        final Double speed = reader.readDouble(FIELDS[3]);
        final Geometry3 geometry = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Geometry3>() {
          @Override
          public Geometry3 read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        final String recordedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        return new Location2(typename, accuracy, bearing, speed, geometry, recordedAt);
      }
    }
  }

  /**
   * The top-level status of one device: its id, optional metadata and battery, required location,
   * status and info, and an optional list of trips.
   */
  public static class MovementStatus2 {
    /**
     * Eight entries. metadata, battery and trips are optional; the rest are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("device_id", "device_id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forString("battery", "battery", null, true, Collections.emptyList()),
      ResponseField.forObject("device_status", "device_status", null, false, Collections.emptyList()),
      ResponseField.forObject("device_info", "device_info", null, false, Collections.emptyList()),
      ResponseField.forList("trips", "trips", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String deviceId;

    public final String metadata;

    public final Location2 location;

    /**
     * Held as an enum, while the response carries it as a string. It may be null.
     */
    public final BatteryStatus battery;

    public final DeviceStatus2 deviceStatus;

    public final DeviceInfo2 deviceInfo;

    /**
     * May be null as well as empty.
     */
    public final List<Trip2> trips;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    /**
     * Checks typename, deviceId, location, deviceStatus and deviceInfo. metadata, battery and
     * trips may be null.
     */
    public MovementStatus2(String typename, String deviceId, String metadata, Location2 location,
        BatteryStatus battery, DeviceStatus2 deviceStatus, DeviceInfo2 deviceInfo, List<Trip2> trips) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.deviceId = Utils.checkNotNull(deviceId, "device_id == null");
      this.metadata = metadata;
      this.location = Utils.checkNotNull(location, "location == null");
      this.battery = battery;
      this.deviceStatus = Utils.checkNotNull(deviceStatus, "device_status == null");
      this.deviceInfo = Utils.checkNotNull(deviceInfo, "device_info == null");
      this.trips = trips;
    }

    public String getDeviceId() {
      return this.deviceId;
    }

    public Location2 getLocation() {
      return this.location;
    }

    public BatteryStatus getBattery() {
      return this.battery;
    }

    public DeviceStatus2 getDeviceStatus() {
      return this.deviceStatus;
    }

    public DeviceInfo2 getDeviceInfo() {
      return this.deviceInfo;
    }

    public List<Trip2> getTrips() {
      return this.trips;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], deviceId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], metadata);
          writer.writeObject(FIELDS[3], location.marshaller());
          // battery goes out as its constant name, or null when absent.
          writer.writeString(FIELDS[4], battery != null ? battery.name() : null);
          writer.writeObject(FIELDS[5], deviceStatus.marshaller());
          writer.writeObject(FIELDS[6], deviceInfo.marshaller());
          // Each trip is cast to Trip2 and written as an object; any other item type fails with
          // ClassCastException.
          writer.writeList(FIELDS[7], trips, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) listItemWriter.writeObject(((Trip2) item).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "GetMovementStatus{"
          + "__typename=" + this.typename + ", "
          + "device_id=" + this.deviceId + ", "
          + "metadata=" + this.metadata + ", "
          + "location=" + this.location + ", "
          + "battery=" + this.battery + ", "
          + "device_status=" + this.deviceStatus + ", "
          + "device_info=" + this.deviceInfo + ", "
          + "trips=" + this.trips
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MovementStatus2) {
        MovementStatus2 that = (MovementStatus2) o;
        // metadata, battery and trips compare null-safely.
        return this.typename.equals(that.typename)
         && this.deviceId.equals(that.deviceId)
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.location.equals(that.location)
         && ((this.battery == null) ? (that.battery == null) : this.battery.equals(that.battery))
         && this.deviceStatus.equals(that.deviceStatus)
         && this.deviceInfo.equals(that.deviceInfo)
         && ((this.trips == null) ? (that.trips == null) : this.trips.equals(that.trips));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.deviceId.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= this.location.hashCode();
        h *= 1000003;
        h ^= (battery == null) ? 0 : battery.hashCode();
        h *= 1000003;
        h ^= this.deviceStatus.hashCode();
        h *= 1000003;
        h ^= this.deviceInfo.hashCode();
        h *= 1000003;
        // A null trips list contributes 0, while an empty list contributes 1, so null and empty
        // hash differently.
        h ^= (trips == null) ? 0 : trips.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Four nested mappers, each built once and reused.
     */
    public static final class MovementStatusMapper implements ResponseFieldMapper<MovementStatus2> {
      public final Location2.LocationMapper locationFieldMapper = new Location2.LocationMapper();

      public final DeviceStatus2.Mapper deviceStatusFieldMapper = new DeviceStatus2.Mapper();

      public final DeviceInfo2.Mapper deviceInfoFieldMapper = new DeviceInfo2.Mapper();

      public final Trip2.Mapper tripFieldMapper = new Trip2.Mapper();

      @Override
      public MovementStatus2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String deviceId = reader.readString(FIELDS[1]);
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Location2 location = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Location2>() {
          @Override
          public Location2 read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // A missing battery stays null here. An unknown name makes valueOf throw
        // IllegalArgumentException.
        final String batteryValue = reader.readString(FIELDS[4]);
        final BatteryStatus battery = batteryValue != null ? BatteryStatus.valueOf(batteryValue) : null;
        final DeviceStatus2 deviceStatus = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<DeviceStatus2>() {
          @Override
          public DeviceStatus2 read(ResponseReader reader) {
            return deviceStatusFieldMapper.map(reader);
          }
        });
        final DeviceInfo2 deviceInfo = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<DeviceInfo2>() {
          @Override
          public DeviceInfo2 read(ResponseReader reader) {
            return deviceInfoFieldMapper.map(reader);
          }
        });
        // Each trip is read as an object through the shared Trip2 mapper, in response order.
        final List<Trip2> trips = reader.readList(FIELDS[7], new ResponseReader.ListReader<Trip2>() {
          @Override
          public Trip2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Trip2>() {
              @Override
              public Trip2 read(ResponseReader reader) {
                return tripFieldMapper.map(reader);
              }
            });
          }
        });
        return new MovementStatus2(typename, deviceId, metadata, location, battery, deviceStatus, deviceInfo, trips);
      }
    }
  }

  /**
   * The root of the response, holding the result of getMovementStatus.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds device_id and publishable_key to variables of the same names,
     * matching the keys Variables puts in valueMap. The field is optional, so movementStatus may
     * be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getMovementStatus", "getMovementStatus", new UnmodifiableMapBuilder<String, Object>(2)
        .put("publishable_key", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "publishable_key")
          .build())
        .put("device_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "device_id")
          .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the root field is optional.
     */
    public final MovementStatus2 movementStatus;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    /**
     * Stores the value without a check, null included.
     */
    public Data(MovementStatus2 movementStatus) {
      this.movementStatus = movementStatus;
    }

    /**
     * Returns the stored status, which may be null.
     */
    public MovementStatus2 getMovementStatus2() {
      return this.movementStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing status is written as null.
          writer.writeObject(FIELDS[0], movementStatus != null ? movementStatus.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "getMovementStatus=" + this.movementStatus
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares movementStatus null-safely.
        return ((this.movementStatus == null) ? (that.movementStatus == null) : this.movementStatus.equals(that.movementStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        // A null status contributes 0, so the hash is then 1000003.
        h ^= (movementStatus == null) ? 0 : movementStatus.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Building this mapper builds the whole tree of nested mappers once.
       */
      public final MovementStatus2.MovementStatusMapper movementStatusFieldMapper = new MovementStatus2.MovementStatusMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the single root field and hands its object to the MovementStatus2 mapper.
        final MovementStatus2 movementStatus = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MovementStatus2>() {
          @Override
          public MovementStatus2 read(ResponseReader reader) {
            return movementStatusFieldMapper.map(reader);
          }
        });
        // Passes the possibly null status straight to the constructor, which accepts it.
        return new Data(movementStatus);
      }
    }
  }

}
