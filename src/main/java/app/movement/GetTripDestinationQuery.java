/*
 * Defines a GraphQL query that fetches one trip by its identifier and returns its device
 * identifier and destination. The destination includes geometry, radius, address and arrival
 * timestamps. A caller builds the query through Builder or the constructor, which wraps the
 * required trip id in Variables; queryDocument() and operationId() describe the request, and
 * Variables.marshaller() serializes the argument. responseFieldMapper() parses the response from
 * the top down: DataMapper reads getTrip with GetTripMapper, which reads destination with
 * DestinationMapper, which reads geometry with GeometryMapper. Each model class has a marshaller
 * that writes the same fields back in the same order, and each caches its toString and hashCode
 * results after first use.
 */
package app.movement;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Data serves as both the raw and the wrapped result type, so wrapData passes it through
 * unchanged; Variables carries the only argument.
 */
public final class GetTripDestinationQuery implements Query<GetTripDestinationQuery.Data, GetTripDestinationQuery.Data, GetTripDestinationQuery.Variables> {
    /**
     * Shared singleton naming the operation; the returned name matches the operation name declared
     * in queryDocument().
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "GetTripDestination";
        }
    };
    /**
     * Created once in the constructor and never reassigned, so variables() returns the same
     * instance for a given query.
     */
    public final Variables variables;

    /**
     * Mutable helper for assembling a query; tripId stays null until set, and build() rejects that
     * case before constructing.
     */
    public static final class Builder {
        public String tripId;

        /**
         * Fails with the message "trip_id == null" if tripId() was never called or was given null;
         * otherwise it delegates to the public constructor, which repeats the check.
         */
        public GetTripDestinationQuery build() {
            Utils.checkNotNull(this.tripId, "trip_id == null");
            return new GetTripDestinationQuery(this.tripId);
        }

        /**
         * Returns this so calls can be chained, as in builder().tripId(id).build().
         */
        public Builder tripId(String tripId) {
            this.tripId = tripId;
            return this;
        }
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The null check runs before Variables is created, so a query object never exists without a
     * trip id.
     */
    public GetTripDestinationQuery(String tripId) {
        Utils.checkNotNull(tripId, "trip_id == null");
        this.variables = new Variables(tripId);
    }

    @Override
    public String operationId() {
        // This fixed identifier is returned for the operation alongside the query text; if the
        // text in queryDocument() changes, this value must change to match.
        return "4bf217de7c492f3f9b0f0c2281dc7d33feaba6694ade6ea34f77f29f51a7465a";
    }

    @Override
    public String queryDocument() {
        // The requested fields must line up with the RESPONSE_FIELDS arrays below: getTrip with
        // Data, trip_id and device_id with GetTrip, destination's fields with Destination in the
        // same order, and coordinates with Geometry2. Changing a field here without updating those
        // arrays and mappers leaves the parsed objects out of step with the response.
        return "query GetTripDestination($trip_id: String!) {\n  getTrip(trip_id: $trip_id) {\n    __typename\n    trip_id\n    device_id\n    destination {\n      __typename\n      geometry {\n        __typename\n        coordinates\n      }\n      radius\n      address\n      scheduled_at\n      arrived_at\n      exited_at\n    }\n  }\n}";
    }

    /**
     * Data is already the result type, so no conversion is done.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * A fresh DataMapper, with its chain of nested mappers, is created on each call.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Holds the single query argument in two forms: the typed tripId field used by marshaller(),
     * and an ordered name-to-value map returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps arguments in insertion order; the key "trip_id" must match the
         * $trip_id variable in queryDocument(). Being transient, the map is skipped by Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final String tripId;

        public Variables(String tripId) {
            this.tripId = tripId;
            this.valueMap.put("trip_id", tripId);
        }

        /**
         * Static accessor used by the anonymous marshaller below to reach the enclosing instance's
         * value.
         */
        public static String getTripId(Variables variables) {
            return variables.tripId;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the argument as a string under the name "trip_id", the same name the query
            // text declares.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("trip_id", Variables.getTripId(Variables.this));
                }
            };
        }

        /**
         * Callers get a read-only view, so they cannot add or remove arguments through it, though
         * later changes to the backing map would still show through.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the response: a single getTrip object, which may be null because its field is
     * declared nullable in RESPONSE_FIELDS.
     */
    public static class Data implements Operation.Data {
        /**
         * One nullable object field whose trip_id argument is bound to the query variable named
         * trip_id rather than to a literal; the argument map has the shape {trip_id: {kind:
         * Variable, variableName: trip_id}}.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("getTrip", "getTrip", new UnmodifiableMapBuilder(1).put("trip_id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "trip_id").build()).build(), true, Collections.emptyList())};
        public final GetTrip getTrip;

        // Lazily computed caches for toString() and hashCode()
        public volatile String cachedToString;

        /**
         * Holds the hash only once hashCodeMemoized is true; 0 is a valid hash, which is why a
         * separate flag is used instead of testing for 0.
         */
        public volatile int cachedHashCode;

        /**
         * Set after cachedHashCode is written; since both are volatile, a thread that reads true
         * also sees the stored hash.
         */
        public volatile boolean hashCodeMemoized;

        /**
         * Reads field 0 of RESPONSE_FIELDS as an object and hands the nested reader to
         * GetTripMapper, which is reused across calls.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {

            public final GetTrip.GetTripMapper getTripMapper = new GetTrip.GetTripMapper();

            @Override
            public Data map(ResponseReader reader) {
                return new Data(reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetTrip>() {
                    @Override
                    public GetTrip read(ResponseReader objectReader) {
                        return DataMapper.this.getTripMapper.map(objectReader);
                    }
                }));
            }
        }

        /**
         * Stores the trip as given; null is accepted.
         */
        public Data(GetTrip getTrip2) {
            this.getTrip = getTrip2;
        }

        public GetTrip getTrip() {
            return this.getTrip;
        }

        /**
         * Writes getTrip back under the same field descriptor; a null trip is written as a null
         * object rather than skipped.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = Data.RESPONSE_FIELDS[0];
                    GetTrip getTrip = Data.this.getTrip;
                    writer.writeObject(field, getTrip != null ? getTrip.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; the text embeds getTrip's own cached
            // toString, or "null".
            if (this.cachedToString == null) {
                this.cachedToString = "Data{getTrip=" + this.getTrip + "}";
            }
            return this.cachedToString;
        }

        /**
         * Two Data objects are equal when both trips are null or when the trips are equal by
         * GetTrip.equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                GetTrip getTrip2 = this.getTrip;
                GetTrip getTrip3 = data.getTrip;
                if (getTrip2 != null) {
                    if (getTrip2.equals(getTrip3)) {
                        return true;
                    }
                } else if (getTrip3 == null) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                GetTrip getTrip2 = this.getTrip;
                // XORs the trip's hash with 1000003; for a null trip the result is 0 ^ 1000003 =
                // 1000003.
                this.cachedHashCode = (getTrip2 == null ? 0 : getTrip2.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * One trip record: __typename, trip_id and device_id are required strings checked in the
     * constructor, while destination may be null.
     */
    public static class GetTrip {
        /**
         * Index order here is the order in which the mapper reads and the marshaller writes: 0
         * __typename, 1 trip_id, 2 device_id, 3 destination, the only nullable entry.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("trip_id", "trip_id", null, false, Collections.emptyList()), ResponseField.forString("device_id", "device_id", null, false, Collections.emptyList()), ResponseField.forObject("destination", "destination", null, true, Collections.emptyList())};
        public final Destination destination;
        public final String deviceId;

        // Lazily computed caches for toString() and hashCode()
        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeMemoized;
        public final String tripId;

        public final String typename;

        /**
         * Reads the three strings by position, then reads the destination object through
         * DestinationMapper, passing them to the constructor in that same order.
         */
        public static final class GetTripMapper implements ResponseFieldMapper<GetTrip> {

            public final Destination.DestinationMapper destinationMapper = new Destination.DestinationMapper();

            @Override
            public GetTrip map(ResponseReader reader) {
                return new GetTrip(reader.readString(GetTrip.RESPONSE_FIELDS[0]), reader.readString(GetTrip.RESPONSE_FIELDS[1]), reader.readString(GetTrip.RESPONSE_FIELDS[2]), reader.readObject(GetTrip.RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Destination>() {
                    @Override
                    public Destination read(ResponseReader objectReader) {
                        return GetTripMapper.this.destinationMapper.map(objectReader);
                    }
                }));
            }
        }

        /**
         * Rejects a null typename, tripId or deviceId with a message naming the field; destination
         * is stored as given, null included.
         */
        public GetTrip(String typename, String tripId, String deviceId, Destination destination) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.tripId = Utils.checkNotNull(tripId, "trip_id == null");
            this.deviceId = Utils.checkNotNull(deviceId, "device_id == null");
            this.destination = destination;
        }

        public Destination getDestination() {
            return this.destination;
        }

        public String getTripId() {
            return this.tripId;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetTrip{__typename=" + this.typename + ", trip_id=" + this.tripId + ", device_id=" + this.deviceId + ", destination=" + this.destination + "}";
            }
            return this.cachedToString;
        }

        /**
         * Writes the fields in RESPONSE_FIELDS order; a null destination is written as a null
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTrip.RESPONSE_FIELDS[0], GetTrip.this.typename);
                    writer.writeString(GetTrip.RESPONSE_FIELDS[1], GetTrip.this.tripId);
                    writer.writeString(GetTrip.RESPONSE_FIELDS[2], GetTrip.this.deviceId);
                    ResponseField field = GetTrip.RESPONSE_FIELDS[3];
                    Destination destination = GetTrip.this.destination;
                    writer.writeObject(field, destination != null ? destination.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetTrip) {
                GetTrip getTrip = (GetTrip) obj;
                // The three strings are compared with equals directly because the constructor
                // never lets them be null; only destination needs the null-aware branch below.
                if (this.typename.equals(getTrip.typename) && this.tripId.equals(getTrip.tripId) && this.deviceId.equals(getTrip.deviceId)) {
                    Destination destination2 = this.destination;
                    Destination destination3 = getTrip.destination;
                    if (destination2 != null) {
                        if (destination2.equals(destination3)) {
                            return true;
                        }
                    } else if (destination3 == null) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Mixes in each field in turn, XORing and then multiplying by 1000003, so a
                // field's position affects the result; destination contributes 0 when null.
                int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.tripId.hashCode()) * 1000003) ^ this.deviceId.hashCode()) * 1000003;
                Destination destination2 = this.destination;
                this.cachedHashCode = hashCode ^ (destination2 == null ? 0 : destination2.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Destination of a trip: a required geometry and integer radius, plus an optional address and
     * three optional timestamps, scheduled_at, arrived_at and exited_at.
     */
    public static class Destination {
        /**
         * Positions 4 to 6 are custom-scalar fields and are cast to CustomTypeField by index in both the
         * mapper and the marshaller, so moving an entry breaks those casts. Geometry and radius
         * are required; address and the three timestamps may be null.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()), ResponseField.forInt("radius", "radius", null, false, Collections.emptyList()), ResponseField.forString("address", "address", null, true, Collections.emptyList()), ResponseField.forCustomType("scheduled_at", "scheduled_at", null, true, type.CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("arrived_at", "arrived_at", null, true, type.CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("exited_at", "exited_at", null, true, type.CustomScalarType.AWSDATETIME, Collections.emptyList())};
        public final String address;

        // Lazily computed caches for hashCode() and toString()
        public volatile int cachedHashCode;

        /**
         * Written after cachedHashCode; a thread reading true from this volatile flag also sees
         * the stored hash.
         */
        public volatile boolean hashCodeMemoized;

        public volatile String cachedToString;
        /**
         * The timestamp fields hold values of the AWSDateTime custom scalar as Strings and are
         * never parsed in this class.
         */
        public final String arrivedAt;
        public final String exitedAt;
        public final Geometry2 geometry;
        /**
         * A primitive int, so a radius is present on every constructed instance; RESPONSE_FIELDS
         * declares it non-nullable.
         */
        public final int radius;
        public final String scheduledAt;
        public final String typename;

        /**
         * Reads the seven fields in RESPONSE_FIELDS order, passing the geometry object to
         * GeometryMapper and reading the three timestamps through readCustomType.
         */
        public static final class DestinationMapper implements ResponseFieldMapper<Destination> {

            public final Geometry2.GeometryMapper geometryMapper = new Geometry2.GeometryMapper();

            @Override
            public Destination map(ResponseReader reader) {
                return new Destination(reader.readString(Destination.RESPONSE_FIELDS[0]), reader.readObject(Destination.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Geometry2>() {
                    @Override
                    public Geometry2 read(ResponseReader objectReader) {
                        return DestinationMapper.this.geometryMapper.map(objectReader);
                    }
                }), reader.readInt(Destination.RESPONSE_FIELDS[2]), reader.readString(Destination.RESPONSE_FIELDS[3]), reader.readCustomType((ResponseField.CustomTypeField) Destination.RESPONSE_FIELDS[4]), reader.readCustomType((ResponseField.CustomTypeField) Destination.RESPONSE_FIELDS[5]), reader.readCustomType((ResponseField.CustomTypeField) Destination.RESPONSE_FIELDS[6]));
            }
        }

        /**
         * Only typename and geometry are null-checked; address and the timestamps may be null, and
         * radius cannot be.
         */
        public Destination(String typename, Geometry2 geometry, int radius, String address, String scheduledAt, String arrivedAt, String exitedAt) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
            this.radius = radius;
            this.address = address;
            this.scheduledAt = scheduledAt;
            this.arrivedAt = arrivedAt;
            this.exitedAt = exitedAt;
        }

        public Geometry2 getGeometry() {
            return this.geometry;
        }

        public int getRadius() {
            return this.radius;
        }

        public String getAddress() {
            return this.address;
        }

        public String getScheduledAt() {
            return this.scheduledAt;
        }

        public String getArrivedAt() {
            return this.arrivedAt;
        }

        public String getExitedAt() {
            return this.exitedAt;
        }

        /**
         * Emits fields in the positions the mapper reads them from; geometry.marshaller() is
         * called without a null test because the constructor never stores a null geometry.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Destination.RESPONSE_FIELDS[0], Destination.this.typename);
                    writer.writeObject(Destination.RESPONSE_FIELDS[1], Destination.this.geometry.marshaller());
                    writer.writeInt(Destination.RESPONSE_FIELDS[2], Destination.this.radius);
                    writer.writeString(Destination.RESPONSE_FIELDS[3], Destination.this.address);
                    writer.writeCustom((ResponseField.CustomTypeField) Destination.RESPONSE_FIELDS[4], Destination.this.scheduledAt);
                    writer.writeCustom((ResponseField.CustomTypeField) Destination.RESPONSE_FIELDS[5], Destination.this.arrivedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) Destination.RESPONSE_FIELDS[6], Destination.this.exitedAt);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Destination{__typename=" + this.typename + ", geometry=" + this.geometry + ", radius=" + this.radius + ", address=" + this.address + ", scheduled_at=" + this.scheduledAt + ", arrived_at=" + this.arrivedAt + ", exited_at=" + this.exitedAt + "}";
            }
            return this.cachedToString;
        }

        /**
         * Compares the required fields first and returns false at the first difference. It then
         * compares each nullable string, where null equals only null. The exitedAt comparison
         * decides the final result.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Destination) {
                Destination destination = (Destination) obj;
                if (!this.typename.equals(destination.typename) || !this.geometry.equals(destination.geometry) || this.radius != destination.radius) {
                    return false;
                }
                String str = this.address;
                if (str == null ? destination.address != null : !str.equals(destination.address)) {
                    return false;
                }
                String str2 = this.scheduledAt;
                if (str2 == null ? destination.scheduledAt != null : !str2.equals(destination.scheduledAt)) {
                    return false;
                }
                String str3 = this.arrivedAt;
                if (str3 == null ? destination.arrivedAt != null : !str3.equals(destination.arrivedAt)) {
                    return false;
                }
                String str4 = this.exitedAt;
                String str5 = destination.exitedAt;
                if (str4 != null) {
                    if (str4.equals(str5)) {
                        return true;
                    }
                } else if (str5 == null) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Combines typename, geometry, radius and address with the multiplier 1000003;
                // radius is XORed in as its int value, and a null address counts as 0.
                int hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.geometry.hashCode()) * 1000003) ^ this.radius) * 1000003) ^ (this.address == null ? 0 : this.address.hashCode())) * 1000003;
                String str = this.scheduledAt;
                // Each timestamp is folded in the same way, with a null timestamp contributing 0.
                int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.arrivedAt;
                int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.exitedAt;
                this.cachedHashCode = hashCode3 ^ (str3 != null ? str3.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Geometry of a destination: a required __typename and a required list of doubles read from
     * the coordinates field.
     */
    public static class Geometry2 {
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())};
        public final List<Double> coordinates;

        // Lazily computed caches for toString() and hashCode()
        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static final class GeometryMapper implements ResponseFieldMapper<Geometry2> {
            @Override
            public Geometry2 map(ResponseReader reader) {
                // Each list item is read with readDouble, so coordinates arrive as a flat
                // List<Double> in the order the server sent them.
                return new Geometry2(reader.readString(Geometry2.RESPONSE_FIELDS[0]), reader.readList(Geometry2.RESPONSE_FIELDS[1], new ResponseReader.ListReader<Double>() {
                    @Override
                    public Double read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readDouble();
                    }
                }));
            }
        }

        public Geometry2(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A null coordinates list is rejected; an empty list is accepted.
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }

        public List<Double> getCoordinates() {
            return this.coordinates;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Geometry2.RESPONSE_FIELDS[0], Geometry2.this.typename);
                    // An item that is itself a list is written by recursing with this same writer,
                    // and any other item is written as a Double; for the flat List<Double> built
                    // by the mapper, only the second branch runs.
                    writer.writeList(Geometry2.RESPONSE_FIELDS[1], Geometry2.this.coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            for (Object item : items) if (item instanceof List) itemWriter.writeList((List) item, this); else itemWriter.writeDouble((Double) item);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The text is labelled "Geometry" rather than with the class name.
                this.cachedToString = "Geometry{__typename=" + this.typename + ", coordinates=" + this.coordinates + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Geometry2) {
                Geometry2 geometry2 = (Geometry2) obj;
                // Coordinate lists are compared element by element in order through List.equals,
                // so [1.0, 2.0] differs from [2.0, 1.0].
                return this.typename.equals(geometry2.typename) && this.coordinates.equals(geometry2.coordinates);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // For a typename hash h and a coordinate-list hash c, the result is ((h ^ 1000003)
                // * 1000003) ^ c, computed with int wraparound on overflow.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.coordinates.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }
}
