/*
 * Describes one GraphQL query that fetches a trip by its id, and converts the response into a tree
 * of immutable value objects and back again. A GetTripQuery is built with a trip id, either
 * directly or through Builder, and the id is stored in Variables. queryDocument() and Variables
 * together describe the request, and responseFieldMapper() supplies the DataMapper that turns a
 * ResponseReader into Data. DataMapper calls TripMapper, which calls one mapper per nested
 * selection set down to the coordinate lists. Each mapper reads its class's FIELDS table by index
 * and passes the values to a constructor that sends required ones through Utils.checkNotNull.
 * Marshallers walk the same tree the other way, writing each value with the FIELDS entry it was
 * read with, and every value class caches its hashCode and toString in volatile fields after the
 * first call.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.Activity2;
import type.CustomScalarType;
import type.GeometryType;
import type.MarkerType;
import type.TripStatus;

/**
 * The "GetTrip" operation with one variable, trip_id. Each nested class matches one selection set
 * in queryDocument(). It holds that set's response fields, a FIELDS table, a marshaller that writes the fields
 * back and a Mapper that builds the object from a ResponseReader. Data appears twice among the type
 * arguments, and wrapData() returns its input unchanged.
 */
public final class GetTripQuery implements Query<GetTripQuery.Data, GetTripQuery.Data, GetTripQuery.Variables> {
    /**
     * A single shared anonymous instance. name() hands back this same object, so every
     * GetTripQuery reports one name object whatever trip id it was built with.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must equal the operation name after "query" in queryDocument().
            return "GetTrip";
        }
    };

    /**
     * Set once in the constructor; variables() returns this same instance every time.
     */
    public final Variables variables;

    /**
     * tripId goes through Utils.checkNotNull here, before Variables is built. The Variables constructor
     * itself makes no such call.
     */
    public GetTripQuery(String tripId) {
        Utils.checkNotNull(tripId, "trip_id == null");
        // Each query owns exactly one Variables object built from the id. Two queries made with
        // the same id still hold separate Variables instances, each with its own map.
        this.variables = new Variables(tripId);
    }

    /**
     * The Builder path reaches the same constructor after its own Utils.checkNotNull call.
     */
    public static Builder builder() {
        // Each call returns a fresh Builder whose tripId is still unset. Calling build() on it
        // before tripId(...) therefore passes null to Utils.checkNotNull.
        return new Builder();
    }

    @Override
    public String operationId() {
        // The fixed hex string is returned unchanged on every call. Nothing in this class derives
        // it from the text in queryDocument(), so an edit to that text leaves it as it is unless it is changed by
        // hand.
        return "989fc36aab5c1e6ea5d4d3f45716200d5b8e28bdf7b49c35fca3bfe25ff995ea";
    }

    /**
     * Every call builds a new DataMapper. Its field initializers in turn create a new chain of
     * child mappers down to the geometry mappers. The mappers hold only those final child
     * references and no per-response data.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * The text here and the FIELDS tables have to agree. Each nested class reads only the fields
     * listed in its own FIELDS array, so a field added to this text without a matching FIELDS
     * entry and constructor parameter is never read into any Java object.
     */
    @Override
    public String queryDocument() {
        // Every selection set asks for __typename, which is why every nested class has FIELDS[0]
        // for it and a required typename field. The markers data selection holds three inline
        // fragments, which MarkerData reads with readConditional.
        return "query GetTrip($trip_id: String!) {\n" +
                "  getTrip(trip_id: $trip_id) {\n" +
                "    __typename\n" +
                "    trip_id\n" +
                "    device_id\n" +
                "    started_at\n" +
                "    completed_at\n" +
                "    metadata\n" +
                "    status\n" +
                "    eta_relevance_data {\n" +
                "      __typename\n" +
                "      status\n" +
                "      reason\n" +
                "    }\n" +
                "    views {\n" +
                "      __typename\n" +
                "      embed_url\n" +
                "      share_url\n" +
                "    }\n" +
                "    destination {\n" +
                "      __typename\n" +
                "      geometry {\n" +
                "        __typename\n" +
                "        coordinates\n" +
                "      }\n" +
                "      radius\n" +
                "      address\n" +
                "      scheduled_at\n" +
                "      exited_at\n" +
                "      arrived_at\n" +
                "    }\n" +
                "    geofences {\n" +
                "      __typename\n" +
                "      geofence_id\n" +
                "      metadata\n" +
                "      geometry {\n" +
                "        __typename\n" +
                "        type\n" +
                "        center\n" +
                "        vertices\n" +
                "      }\n" +
                "      radius\n" +
                "      arrived_at\n" +
                "      exited_at\n" +
                "    }\n" +
                "    estimate {\n" +
                "      __typename\n" +
                "      route {\n" +
                "        __typename\n" +
                "        distance\n" +
                "        duration\n" +
                "        remaining_duration\n" +
                "        start_address\n" +
                "        end_address\n" +
                "        polyline {\n" +
                "          __typename\n" +
                "          coordinates\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    trip_summary {\n" +
                "      __typename\n" +
                "      distance\n" +
                "      duration\n" +
                "      started_at\n" +
                "      completed_at\n" +
                "      locations {\n" +
                "        __typename\n" +
                "        coordinates {\n" +
                "          __typename\n" +
                "          coordinate\n" +
                "          timestamp\n" +
                "        }\n" +
                "      }\n" +
                "      markers {\n" +
                "        __typename\n" +
                "        type\n" +
                "        data {\n" +
                "          __typename\n" +
                "          ... on GeofenceMarkerData {\n" +
                "            geofence_visit_duration: duration\n" +
                "            arrival {\n" +
                "              __typename\n" +
                "              location {\n" +
                "                __typename\n" +
                "                recorded_at\n" +
                "                geometry {\n" +
                "                  __typename\n" +
                "                  coordinates\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "            exit {\n" +
                "              __typename\n" +
                "              location {\n" +
                "                __typename\n" +
                "                recorded_at\n" +
                "                geometry {\n" +
                "                  __typename\n" +
                "                  coordinates\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "            geofence {\n" +
                "              __typename\n" +
                "              geofence_id\n" +
                "              radius\n" +
                "              arrived_at\n" +
                "              exited_at\n" +
                "              metadata\n" +
                "              geometry {\n" +
                "                __typename\n" +
                "                type\n" +
                "                center\n" +
                "                vertices\n" +
                "              }\n" +
                "            }\n" +
                "            route_to {\n" +
                "              __typename\n" +
                "              duration\n" +
                "              distance\n" +
                "              start_location {\n" +
                "                __typename\n" +
                "                recorded_at\n" +
                "                geometry {\n" +
                "                  __typename\n" +
                "                  coordinates\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "          ... on TripMarkerData {\n" +
                "            recorded_at\n" +
                "            metadata\n" +
                "            location {\n" +
                "              __typename\n" +
                "              coordinates\n" +
                "            }\n" +
                "            route_to {\n" +
                "              __typename\n" +
                "              duration\n" +
                "              distance\n" +
                "              start_location {\n" +
                "                __typename\n" +
                "                recorded_at\n" +
                "                geometry {\n" +
                "                  __typename\n" +
                "                  coordinates\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "          ... on DeviceStatusMarkerData {\n" +
                "            distance\n" +
                "            duration\n" +
                "            reason\n" +
                "            value\n" +
                "            activity\n" +
                "            start {\n" +
                "              __typename\n" +
                "              recorded_at\n" +
                "              location {\n" +
                "                __typename\n" +
                "                geometry {\n" +
                "                  __typename\n" +
                "                  coordinates\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "            end {\n" +
                "              __typename\n" +
                "              recorded_at\n" +
                "              location {\n" +
                "                __typename\n" +
                "                geometry {\n" +
                "                  __typename\n" +
                "                  coordinates\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}";
    }

    /**
     * Returns the instance made in the constructor, so valueMap() and marshaller() on it always
     * reflect the id this query was built with.
     */
    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Geometry of the end marker's location inside a DeviceStatusMarkerData fragment. It has the
     * same shape as the other *Geometry classes with a flat coordinates list, but is a separate
     * type for its own spot in queryDocument(). equals tests instanceof, so it never equals an instance of one
     * of those other classes, even with the same numbers.
     */
    public static class EndPointGeometry {

        /**
         * FIELDS is an index contract: the marshaller and mapper address entries by position, so
         * FIELDS[0] is __typename and FIELDS[1] is coordinates. Inserting or reordering an entry
         * shifts every later index in both. Both flags are false, matching the constructor, which
         * passes both values through Utils.checkNotNull.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * The __typename string from the response. It takes part in equals and hashCode, so two
         * geometries with equal coordinates but different typename strings are not equal.
         */
        public final String typename;

        /**
         * equals compares this list through List.equals, which checks the elements pairwise in
         * order. [1.0, 2.0] and [2.0, 1.0] are therefore different geometries.
         */
        public final List<Double> coordinates;

        /**
         * Filled on the first toString call and never cleared. Because the field is volatile, a
         * string built by one thread is seen by others, which then skip rebuilding it.
         */
        public volatile String cachedToString;

        /**
         * Meaningful only once hashCodeComputed is true. Before that it holds the default 0, which
         * hashCode() never returns without computing first.
         */
        public volatile int cachedHashCode;

        /**
         * hashCode() writes this flag after cachedHashCode. Both fields are volatile, so a thread
         * that reads true here also reads the stored hash rather than the default 0.
         */
        public volatile boolean hashCodeComputed;


        /**
         * Both parameters pass through Utils.checkNotNull with the field name in the message, matching the
         * false flags in FIELDS.
         */
        public EndPointGeometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list itself. If a caller changes that list after hashCode() or
         * toString() has run, the cached hash and string still describe the old contents.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Builds a new marshaller object on each call. That marshaller reads the final fields only
         * when marshal runs, writing __typename first and then coordinates, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each Double goes to listItemWriter.writeDouble as one list item, with no nesting.
                    writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // A null element fails the instanceof test, and casting null to Double
                            // is allowed in Java. Such an element therefore reaches writeDouble as
                            // a null value instead of raising ClassCastException.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });

                }
            };
        }

        /**
         * Identity is tested first, then instanceof, which is false for null. Field comparison
         * therefore only runs between two EndPointGeometry objects, and no null test on o is
         * needed.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EndPointGeometry) {
                EndPointGeometry that = (EndPointGeometry) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * Mixes the fields in declaration order: start at 1, multiply by 1000003, XOR in
         * typename's hash, multiply again, then XOR in the list hash. Before any field is mixed
         * in, h is 1 × 1000003 = 1000003. Later multiplications overflow and wrap around, as Java
         * int arithmetic does.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The label Geometry8 is fixed text and does not come from the class name. Log output for
         * this class shows that label, followed by the typename and the list's own toString.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry8{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state. The anonymous ListReader is created anew on each map call and turns
         * every list item into one Double.
         */
        public static final class EndPointGeometryMapper implements ResponseFieldMapper<EndPointGeometry> {

            @Override
            public EndPointGeometry map(ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read before
                // coordinates. Whatever readList returns, null included, goes straight to
                // Utils.checkNotNull in the constructor.
                return new EndPointGeometry(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                // Each item is read as one double, so this reader expects
                                // coordinates to be a flat array of numbers. Polyline and the two
                                // shape classes use a two-level reader for their nested arrays
                                // instead.
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }


    /**
     * Location of a device status marker's end point. It holds a required __typename and a
     * required EndPointGeometry, read from the location selection under end in queryDocument().
     */
    public static class EndLocation {

        /**
         * The geometry flag is false, matching the Utils.checkNotNull call in the constructor.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string. Like every required field here, it is compared with equals
         * directly, without a null test.
         */
        public final String typename;

        /**
         * Never null once the constructor has returned. The marshaller, equals and hashCode all
         * dereference it with no null test.
         */
        public final EndPointGeometry geometry;

        /**
         * Built lazily by toString(). Two threads may both build it on first use, but each
         * produces the same text because every field it reads is final.
         */
        public volatile String cachedToString;

        /**
         * Valid only after hashCodeComputed has been set. Read through the volatile flag, as
         * described at hashCode().
         */
        public volatile int cachedHashCode;

        /**
         * Set to true only after cachedHashCode has been written, so readers that see true also
         * see the hash.
         */
        public volatile boolean hashCodeComputed;


        /**
         * Argument order typename, geometry follows FIELDS. The mapper passes the values in the
         * same order.
         */
        public EndLocation(String typename, EndPointGeometry geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }


        /**
         * Returns the nested geometry, which the constructor has already required to be present.
         */
        public EndPointGeometry getGeometry() {
            return geometry;
        }

        /**
         * The child is written by passing its marshaller to writeObject. Its fields therefore go
         * under the geometry key instead of being written at this object's level.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // geometry.marshaller() is called without a null test. The constructor's
                    // Utils.checkNotNull call is the only guard against a null geometry.
                    writer.writeObject(FIELDS[1], geometry.marshaller());

                }
            };
        }

        /**
         * The nested part is compared through EndPointGeometry.equals, so equality is structural
         * all the way down to the coordinate lists.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EndLocation) {
                EndLocation that = (EndLocation) o;
                return this.typename.equals(that.typename)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        /**
         * geometry.hashCode() is cached inside the geometry object. Hashing a second location that
         * shares the same geometry instance reuses that stored value.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= geometry.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The concatenation calls geometry.toString(), which fills the child's own cache. Each
         * object in the subtree therefore builds its string only once.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Location4{"
                        + "__typename=" + typename + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Creates one EndPointGeometryMapper together with this mapper and reuses it for every
         * location read through this instance.
         */
        public static final class EndLocationMapper implements ResponseFieldMapper<EndLocation> {
            public final EndPointGeometry.EndPointGeometryMapper geometryMapper = new EndPointGeometry.EndPointGeometryMapper();

            @Override
            public EndLocation map(ResponseReader reader) {
                // The geometry is read through readObject. The ObjectReader forwards the reader it
                // is given to geometryMapper, which reads __typename and coordinates from it.
                return new EndLocation(
                        reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<EndPointGeometry>() {
                            @Override
                            public EndPointGeometry read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * End point of a device status marker. recorded_at is required; location may be missing, since
     * its FIELDS flag is true and the constructor stores it without Utils.checkNotNull.
     */
    public static class EndMarker {

        /**
         * recorded_at is a plain String entry here, unlike the CustomScalarType entries in the
         * *Location classes, so it is read with reader.readString and written with writer.writeString, without a
         * cast.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("recorded_at", "recorded_at", null, false, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, true, Collections.emptyList())
        };

        /**
         * Required __typename string, compared and hashed like the other required fields.
         */
        public final String typename;

        /**
         * Kept as the exact String the reader returned. This class does no parsing or time
         * conversion on it.
         */
        public final String recordedAt;

        /**
         * May be null. equals, hashCode and the marshaller each test it before use, which the
         * required fields do not need.
         */
        public final EndLocation location;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Parameter order typename, recordedAt, location matches FIELDS, and the mapper passes the
         * values in that order.
         */
        public EndMarker(String typename, String recordedAt, EndLocation location) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.location = location;
        }


        /**
         * May return null when the response had no location for this end point.
         */
        public EndLocation getLocation() {
            return location;
        }

        /**
         * Writes the three entries in FIELDS order. For a null location, writeObject receives null
         * in place of a marshaller built from the child.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], recordedAt);
                    writer.writeObject(FIELDS[2], location != null ? location.marshaller() : null);

                }
            };
        }

        /**
         * Returns the recorded_at string exactly as it was stored.
         */
        public String getRecordedAt() {
            return recordedAt;
        }

        /**
         * A null location equals only another null location. The ternary uses the null test when
         * this.location is null and delegates to EndLocation.equals otherwise.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EndMarker) {
                EndMarker that = (EndMarker) o;
                return this.typename.equals(that.typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && (this.location == null ? that.location == null : this.location.equals(that.location));
            }
            return false;
        }

        /**
         * A null location adds 0 at its XOR step. Two markers that differ only in whether location
         * is present therefore get different hashes whenever the location's own hash is non-zero.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= recordedAt.hashCode();
                h *= 1000003;
                h ^= (location == null) ? 0 : location.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The label End{ is fixed text. A null location prints as location=null through ordinary
         * string concatenation.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "End{"
                        + "__typename=" + typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "location=" + location
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one EndLocationMapper, which in turn holds an EndPointGeometryMapper. One
         * EndMarkerMapper therefore carries its whole chain of child mappers.
         */
        public static final class EndMarkerMapper implements ResponseFieldMapper<EndMarker> {
            public final EndLocation.EndLocationMapper locationMapper = new EndLocation.EndLocationMapper();

            @Override
            public EndMarker map(ResponseReader reader) {
                // Whatever reader.readObject returns for location is stored as given, null included.
                return new EndMarker(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<EndLocation>() {
                            @Override
                            public EndLocation read(ResponseReader reader) {
                                return locationMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Geometry of a device status marker's start location. It has the same two-entry layout as
     * EndPointGeometry, but equals tests instanceof StartPointGeometry, so it returns false for an
     * EndPointGeometry even when the numbers match.
     */
    public static class StartPointGeometry {

        /**
         * FIELDS[0] is __typename and FIELDS[1] is coordinates. The marshaller and mapper below
         * use these positions directly, so reordering the array changes what each index reads and
         * writes.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string from the response.
         */
        public final String typename;

        /**
         * Flat list of numbers in response order. It is compared with List.equals and hashed with
         * List.hashCode.
         */
        public final List<Double> coordinates;

        /**
         * Lazily built string, volatile so other threads see it once it is set.
         */
        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both parameters go through Utils.checkNotNull, matching the false flags on both FIELDS
         * entries.
         */
        public StartPointGeometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list in the order the mapper read it from the response.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * StartLocation's marshaller calls this through writeObject, because that class holds this
         * geometry as its geometry entry.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Worked case: coordinates [12.5, 48.1] produce two writeDouble calls
                            // in list order. An element that is itself a List would instead go to
                            // writeList with this same ListWriter.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });

                }
            };
        }

        /**
         * Structural equality over typename and the coordinate list. An object of any other class,
         * null included, fails the instanceof test.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StartPointGeometry) {
                StartPointGeometry that = (StartPointGeometry) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * List.hashCode depends on element order, so [1.0, 2.0] and [2.0, 1.0] usually lead to
         * different values here even though they hold the same numbers.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry7, not the class name.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry7{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state. Each map call builds its own ListReader.
         */
        public static final class StartPointGeometryMapper implements ResponseFieldMapper<StartPointGeometry> {

            @Override
            public StartPointGeometry map(ResponseReader reader) {
                // Reads __typename, then the coordinates list. A null list reaches
                // Utils.checkNotNull in the constructor.
                return new StartPointGeometry(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }

    /**
     * Location under a device status marker's start. It holds a required __typename and a required
     * StartPointGeometry, and mirrors EndLocation for the start side.
     */
    public static class StartLocation {

        /**
         * The geometry entry has a false flag, in line with the Utils.checkNotNull call on
         * geometry in the constructor.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required nested geometry. Every method dereferences it without a test.
         */
        public final StartPointGeometry geometry;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull, in FIELDS order.
         */
        public StartLocation(String typename, StartPointGeometry geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }


        /**
         * Returns the geometry, which the constructor has already required to be present.
         */
        public StartPointGeometry getGeometry() {
            return geometry;
        }

        /**
         * Writes __typename, then hands the geometry's marshaller to writeObject so the child's
         * fields are written under the geometry key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Called without a null test; the constructor's Utils.checkNotNull call is the only
                    // guard.
                    writer.writeObject(FIELDS[1], geometry.marshaller());

                }
            };
        }

        /**
         * Compares typename and then delegates to StartPointGeometry.equals for the geometry.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StartLocation) {
                StartLocation that = (StartLocation) o;
                return this.typename.equals(that.typename)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        /**
         * Mixes in typename's hash and then the geometry's cached hash, each after a multiply by
         * 1000003.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= geometry.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Location3. The nested geometry prints through its own cached
         * string.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Location3{"
                        + "__typename=" + typename + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one StartPointGeometryMapper, reused for every location this mapper reads.
         */
        public static final class StartLocationMapper implements ResponseFieldMapper<StartLocation> {
            public final StartPointGeometry.StartPointGeometryMapper geometryMapper = new StartPointGeometry.StartPointGeometryMapper();

            @Override
            public StartLocation map(ResponseReader reader) {
                // Reads __typename, then the geometry object through the child mapper, in
                // constructor parameter order.
                return new StartLocation(
                        reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<StartPointGeometry>() {
                            @Override
                            public StartPointGeometry read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Start point of a device status marker. It holds a required __typename and recorded_at, plus
     * a location that may be null, read from the start selection in queryDocument().
     */
    public static class StartMarker {

        /**
         * recorded_at is a forString entry here, so it is written with writeString. The location
         * entry's true flag matches the constructor assigning location without Utils.checkNotNull.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("recorded_at", "recorded_at", null, false, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, true, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Kept as the plain String the reader returned for recorded_at.
         */
        public final String recordedAt;

        /**
         * May be null. It is tested before use in the marshaller, equals and hashCode.
         */
        public final StartLocation location;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * typename and recordedAt go through Utils.checkNotNull, while location is accepted as
         * given, null included.
         */
        public StartMarker(String typename, String recordedAt, StartLocation location) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.location = location;
        }


        /**
         * May return null when the response had no location for the start point.
         */
        public StartLocation getLocation() {
            return location;
        }

        /**
         * Writes the three entries in FIELDS order, all at this object's level except the nested
         * location.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], recordedAt);
                    // Passes null to writeObject when location is absent. Otherwise it passes the
                    // child's marshaller.
                    writer.writeObject(FIELDS[2], location != null ? location.marshaller() : null);

                }
            };
        }

        /**
         * Returns recorded_at unchanged.
         */
        public String getRecordedAt() {
            return recordedAt;
        }

        /**
         * The null-safe ternary on location means two markers with no location can still be equal
         * when their other fields match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StartMarker) {
                StartMarker that = (StartMarker) o;
                return this.typename.equals(that.typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && (this.location == null ? that.location == null : this.location.equals(that.location));
            }
            return false;
        }

        /**
         * A null location adds 0 at the final XOR step. The result is cached the first time
         * hashCode() runs.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= recordedAt.hashCode();
                h *= 1000003;
                h ^= (location == null) ? 0 : location.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Start{. A null location prints as location=null.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Start{"
                        + "__typename=" + typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "location=" + location
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one StartLocationMapper, which holds its own geometry mapper.
         */
        public static final class StartMarkerMapper implements ResponseFieldMapper<StartMarker> {
            public final StartLocation.StartLocationMapper locationMapper = new StartLocation.StartLocationMapper();

            @Override
            public StartMarker map(ResponseReader reader) {
                // Reads __typename, recorded_at and then the optional location object. Whatever
                // readObject returns for location is stored as given.
                return new StartMarker(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<StartLocation>() {
                            @Override
                            public StartLocation read(ResponseReader reader) {
                                return locationMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Fields of the ... on DeviceStatusMarkerData fragment. It combines optional and required
     * numbers and strings, an optional Activity2 value, and required start and end markers.
     */
    public static class DeviceStatusMarkerData2 {

        /**
         * The true flags (distance, reason, activity) are exactly the constructor parameters
         * stored without checkNotNull. The false flags line up with the checkNotNull calls or with
         * primitive ints.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("distance", "distance", null, true, Collections.emptyList()),
                ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
                ResponseField.forString("reason", "reason", null, true, Collections.emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.emptyList()),
                ResponseField.forString("activity", "activity", null, true, Collections.emptyList()),
                ResponseField.forObject("start", "start", null, false, Collections.emptyList()),
                ResponseField.forObject("end", "end", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * Integer rather than int, because its entry has a true flag. A null value is kept and
         * handled by the null-safe tests in equals and hashCode.
         */
        public final Integer distance;

        /**
         * Primitive int. The mapper unboxes the Integer from readInt into it, so a missing
         * duration fails at that unboxing before the constructor runs.
         */
        public final int duration;

        /**
         * Optional reason string. It is stored as given and may be null.
         */
        public final String reason;

        /**
         * Required value string. It goes through Utils.checkNotNull in the constructor.
         */
        public final String value;

        /**
         * Enum constant or null. The mapper converts the response string to it with
         * Activity2.valueOf, which matches the constant name exactly.
         */
        public final Activity2 activity;

        /**
         * Required start marker. It is dereferenced without a null test in the marshaller, equals
         * and hashCode.
         */
        public final StartMarker start;

        /**
         * Required end marker, handled the same way as start.
         */
        public final EndMarker end;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Applies Utils.checkNotNull to typename, value, start and end. It stores distance, reason
         * and activity as given, and copies duration as a plain int.
         */
        public DeviceStatusMarkerData2(String typename, Integer distance, int duration, String reason, String value, Activity2 activity, StartMarker start, EndMarker end) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.distance = distance;
            this.duration = duration;
            this.reason = reason;
            this.value = Utils.checkNotNull(value, "value == null");
            this.activity = activity;
            this.start = Utils.checkNotNull(start, "start == null");
            this.end = Utils.checkNotNull(end, "end == null");
        }


        /**
         * May return null when the response had no activity.
         */
        public Activity2 getActivity() {
            return activity;
        }

        /**
         * May return null, since distance is an optional entry.
         */
        public Integer getDistance() {
            return distance;
        }

        /**
         * Always returns an int, because the value was unboxed during mapping.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Returns the required end marker.
         */
        public EndMarker getEnd() {
            return end;
        }

        /**
         * Writes all eight entries in FIELDS order. distance goes to writeInt as a possibly null
         * Integer, while duration is boxed from its int. The start and end marshallers are built
         * with no test because both are required.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], distance);
                    writer.writeInt(FIELDS[2], duration);
                    writer.writeString(FIELDS[3], reason);
                    writer.writeString(FIELDS[4], value);
                    // Writes the enum by name(), the inverse of the valueOf call in the mapper, so
                    // a round trip keeps the same constant. A null activity writes null.
                    writer.writeString(FIELDS[5], activity != null ? activity.name() : null);
                    writer.writeObject(FIELDS[6], start.marshaller());
                    writer.writeObject(FIELDS[7], end.marshaller());

                }
            };
        }

        /**
         * Returns the required start marker.
         */
        public StartMarker getStart() {
            return start;
        }

        /**
         * Returns the required value string.
         */
        public String getValue() {
            return value;
        }

        /**
         * May return null, since reason is optional.
         */
        public String getReason() {
            return reason;
        }

        /**
         * The primitive duration is compared with ==, the nullable fields with the null-safe
         * ternary, and the required ones with equals directly. Start and end delegate to the
         * marker classes.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeviceStatusMarkerData2) {
                DeviceStatusMarkerData2 that = (DeviceStatusMarkerData2) o;
                return this.typename.equals(that.typename)
                        && (this.distance == null ? that.distance == null : this.distance.equals(that.distance))
                        && this.duration == that.duration
                        && (this.reason == null ? that.reason == null : this.reason.equals(that.reason))
                        && this.value.equals(that.value)
                        && (this.activity == null ? that.activity == null : this.activity.equals(that.activity))
                        && this.start.equals(that.start)
                        && this.end.equals(that.end);
            }
            return false;
        }

        /**
         * The raw int duration is XORed in directly, so a duration of 0 contributes nothing at its
         * step. Each nullable field contributes 0 when null. The result covers all eight fields in
         * FIELDS order.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (distance == null) ? 0 : distance.hashCode();
                h *= 1000003;
                h ^= duration;
                h *= 1000003;
                h ^= (reason == null) ? 0 : reason.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                h *= 1000003;
                h ^= (activity == null) ? 0 : activity.hashCode();
                h *= 1000003;
                h ^= start.hashCode();
                h *= 1000003;
                h ^= end.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds the label AsDeviceStatusMarkerData{...}. The nested start and end print through
         * their own cached toString, and null optionals print as null.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsDeviceStatusMarkerData{"
                        + "__typename=" + typename + ", "
                        + "distance=" + distance + ", "
                        + "duration=" + duration + ", "
                        + "reason=" + reason + ", "
                        + "value=" + value + ", "
                        + "activity=" + activity + ", "
                        + "start=" + start + ", "
                        + "end=" + end
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one mapper for start and one for end, both created once with this mapper.
         */
        public static final class DeviceStatusMarkerDataMapper implements ResponseFieldMapper<DeviceStatusMarkerData2> {
            public final StartMarker.StartMarkerMapper startMapper = new StartMarker.StartMarkerMapper();
            public final EndMarker.EndMarkerMapper endMapper = new EndMarker.EndMarkerMapper();

            @Override
            public DeviceStatusMarkerData2 map(ResponseReader reader) {
                // The scalar entries are read into locals before the constructor call, so that the
                // activity string can be converted to an enum before it is passed in.
                String typename = reader.readString(FIELDS[0]);
                Integer distance = reader.readInt(FIELDS[1]);
                // readInt returns an Integer, as the line above shows. Assigning it to int unboxes
                // it, so a null duration throws NullPointerException here instead of reaching the
                // constructor.
                int duration = reader.readInt(FIELDS[2]);
                String reason = reader.readString(FIELDS[3]);
                String value = reader.readString(FIELDS[4]);
                // Read as a plain String and converted below. An unknown name makes
                // Activity2.valueOf throw IllegalArgumentException, while null stays null.
                String activityName = reader.readString(FIELDS[5]);
                return new DeviceStatusMarkerData2(
                        typename,
                        distance,
                        duration,
                        reason,
                        value,
                        activityName != null ? Activity2.valueOf(activityName) : null,
                        reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<StartMarker>() {
                            @Override
                            public StartMarker read(ResponseReader reader) {
                                return startMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<EndMarker>() {
                            @Override
                            public EndMarker read(ResponseReader reader) {
                                return endMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Geometry of the start_location under a TripMarkerData fragment's route_to. It has the same
     * flat coordinates layout as the other point geometry classes.
     */
    public static class TripRouteStartGeometry {

        /**
         * FIELDS[0] is __typename and FIELDS[1] is coordinates. The marshaller and mapper use both
         * indexes.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Flat list of numbers, compared and hashed through the List contract.
         */
        public final List<Double> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public TripRouteStartGeometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list itself.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Writes __typename and then the coordinate list. It is called from
         * TripRouteStartLocation's marshaller through writeObject.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // For this flat list each item takes the writeDouble branch. The List
                            // branch only matters for nested arrays.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });

                }
            };
        }

        /**
         * Equality covers typename and the coordinate list. equals returns false for the other
         * geometry classes, since it tests instanceof TripRouteStartGeometry.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TripRouteStartGeometry) {
                TripRouteStartGeometry that = (TripRouteStartGeometry) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * Two fields are mixed in, each after a multiply by 1000003. The value is computed once
         * and then cached.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry6.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry6{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state. It reads the list one double at a time.
         */
        public static final class TripRouteStartGeometryMapper implements ResponseFieldMapper<TripRouteStartGeometry> {

            @Override
            public TripRouteStartGeometry map(ResponseReader reader) {
                // Reads __typename before coordinates, and passes both to the constructor as read.
                return new TripRouteStartGeometry(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }

    /**
     * Start location of a trip marker's route. It holds a required __typename, recorded_at as a
     * custom scalar, and a required geometry.
     */
    public static class TripRouteStartLocation {

        /**
         * All three entries are required, matching three Utils.checkNotNull calls.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Held as a String even though its FIELDS entry is a forCustomType entry. The generic
         * result of readCustomType is inferred as String from this constructor parameter.
         */
        public final String recordedAt;

        /**
         * Required nested geometry.
         */
        public final TripRouteStartGeometry geometry;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three arguments go through Utils.checkNotNull, in FIELDS order.
         */
        public TripRouteStartLocation(String typename, String recordedAt, TripRouteStartGeometry geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }


        /**
         * Returns the required geometry.
         */
        public TripRouteStartGeometry getGeometry() {
            return geometry;
        }

        /**
         * Writes __typename, the custom recorded_at and the nested geometry, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // This cast to CustomTypeField is used only for entries built with forCustomType and a
                    // CustomScalarType; plain String entries made with forString are written with
                    // writer.writeString and never cast. Keep the index and the factory in step when editing
                    // FIELDS.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recordedAt);
                    writer.writeObject(FIELDS[2], geometry.marshaller());

                }
            };
        }

        /**
         * Compares the three fields in order and stops at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TripRouteStartLocation) {
                TripRouteStartLocation that = (TripRouteStartLocation) o;
                return this.typename.equals(that.typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        /**
         * Mixes in typename, recordedAt and the geometry's cached hash.
         */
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
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Start_location1.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Start_location1{"
                        + "__typename=" + typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one TripRouteStartGeometryMapper, reused for every call.
         */
        public static final class TripRouteStartLocationMapper implements ResponseFieldMapper<TripRouteStartLocation> {
            public final TripRouteStartGeometry.TripRouteStartGeometryMapper geometryMapper = new TripRouteStartGeometry.TripRouteStartGeometryMapper();

            @Override
            public TripRouteStartLocation map(ResponseReader reader) {
                // readCustomType takes the entry cast to CustomTypeField. This works only while
                // FIELDS[1] stays a forCustomType entry.
                return new TripRouteStartLocation(
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<TripRouteStartGeometry>() {
                            @Override
                            public TripRouteStartGeometry read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Route leading to a trip marker. It holds integer duration and distance plus a required start
     * location.
     */
    public static class TripRouteTo {

        /**
         * duration is entry 1 and distance entry 2, the reverse of the order in the Route class,
         * following the order in queryDocument() at this spot.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
                ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
                ResponseField.forObject("start_location", "start_location", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Primitive int, as the mapper passes readInt's result straight into an int parameter. A
         * null there would throw NullPointerException on unboxing.
         */
        public final int duration;

        /**
         * Primitive int, read the same way as duration.
         */
        public final int distance;

        /**
         * Required start location. It is dereferenced without a test in the marshaller, equals and
         * hashCode.
         */
        public final TripRouteStartLocation startLocation;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * typename and startLocation go through Utils.checkNotNull, while the two ints are copied
         * as they are.
         */
        public TripRouteTo(String typename, int duration, int distance, TripRouteStartLocation startLocation) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.duration = duration;
            this.distance = distance;
            this.startLocation = Utils.checkNotNull(startLocation, "start_location == null");
        }


        /**
         * Returns the int distance, never null.
         */
        public int getDistance() {
            return distance;
        }

        /**
         * Returns the int duration, never null.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Writes duration before distance, following FIELDS. Both ints are boxed for writeInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], duration);
                    writer.writeInt(FIELDS[2], distance);
                    writer.writeObject(FIELDS[3], startLocation.marshaller());

                }
            };
        }

        /**
         * Returns the required start location.
         */
        public TripRouteStartLocation getStartLocation() {
            return startLocation;
        }

        /**
         * The int fields are compared with ==, and the object fields with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TripRouteTo) {
                TripRouteTo that = (TripRouteTo) o;
                return this.typename.equals(that.typename)
                        && this.duration == that.duration
                        && this.distance == that.distance
                        && this.startLocation.equals(that.startLocation);
            }
            return false;
        }

        /**
         * duration and distance are XORed in as raw ints. For example, with duration 0 and
         * distance 0, only typename and startLocation change h beyond the multiplications.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= duration;
                h *= 1000003;
                h ^= distance;
                h *= 1000003;
                h ^= startLocation.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Route_to1.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Route_to1{"
                        + "__typename=" + typename + ", "
                        + "duration=" + duration + ", "
                        + "distance=" + distance + ", "
                        + "start_location=" + startLocation
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one TripRouteStartLocationMapper.
         */
        public static final class TripRouteToMapper implements ResponseFieldMapper<TripRouteTo> {
            public final TripRouteStartLocation.TripRouteStartLocationMapper startLocationMapper = new TripRouteStartLocation.TripRouteStartLocationMapper();

            @Override
            public TripRouteTo map(ResponseReader reader) {
                // The two readInt results are unboxed into int parameters while the arguments are
                // evaluated, before startLocation is read.
                return new TripRouteTo(
                        reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<TripRouteStartLocation>() {
                            @Override
                            public TripRouteStartLocation read(ResponseReader reader) {
                                return startLocationMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Point location of a TripMarkerData fragment. It holds __typename and a flat coordinates
     * list, with no recorded_at of its own.
     */
    public static class TripLocation {

        /**
         * FIELDS[0] is __typename and FIELDS[1] is coordinates, both required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Flat list of numbers in response order.
         */
        public final List<Double> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public TripLocation(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list itself.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Writes __typename, then the list through a ListWriter that writes each element as a
         * double.
         */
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

        /**
         * Equality covers typename and the coordinate list, in that order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TripLocation) {
                TripLocation that = (TripLocation) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * Two mixing steps, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Location2.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Location2{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state. It builds a fresh ListReader on each call.
         */
        public static final class TripLocationMapper implements ResponseFieldMapper<TripLocation> {

            @Override
            public TripLocation map(ResponseReader reader) {
                // Reads __typename, then coordinates, in FIELDS order.
                return new TripLocation(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }

    /**
     * Fields of the "... on TripMarkerData" fragment. All five entries are required and pass
     * through Utils.checkNotNull.
     */
    public static class TripMarkerData2 {

        /**
         * recorded_at and metadata are forCustomType entries with different CustomScalarType
         * values, so both go through the CustomTypeField cast. location and route_to are required
         * objects.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("metadata", "metadata", null, false, CustomScalarType.AWSJSON, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
                ResponseField.forObject("route_to", "route_to", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * recorded_at as the String the reader returned.
         */
        public final String recordedAt;

        /**
         * metadata as the String the reader returned. This class does not interpret its contents.
         */
        public final String metadata;

        /**
         * Required point location.
         */
        public final TripLocation location;

        /**
         * Required route leading to this marker.
         */
        public final TripRouteTo routeTo;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All five arguments go through Utils.checkNotNull, in FIELDS order.
         */
        public TripMarkerData2(String typename, String recordedAt, String metadata, TripLocation location, TripRouteTo routeTo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
            this.location = Utils.checkNotNull(location, "location == null");
            this.routeTo = Utils.checkNotNull(routeTo, "route_to == null");
        }


        /**
         * Returns the required location.
         */
        public TripLocation getLocation() {
            return location;
        }

        /**
         * Writes the two custom scalars through writeCustom and the two objects through their own
         * marshallers, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recordedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], metadata);
                    writer.writeObject(FIELDS[3], location.marshaller());
                    writer.writeObject(FIELDS[4], routeTo.marshaller());

                }
            };
        }

        /**
         * Returns recorded_at unchanged.
         */
        public String getRecordedAt() {
            return recordedAt;
        }

        /**
         * Returns the required route.
         */
        public TripRouteTo getRouteTo() {
            return routeTo;
        }

        /**
         * All five fields are required, so every comparison uses equals without a null test.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TripMarkerData2) {
                TripMarkerData2 that = (TripMarkerData2) o;
                return this.typename.equals(that.typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && this.metadata.equals(that.metadata)
                        && this.location.equals(that.location)
                        && this.routeTo.equals(that.routeTo);
            }
            return false;
        }

        /**
         * Five fields are mixed in, each after a multiply by 1000003, and the result is cached.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= recordedAt.hashCode();
                h *= 1000003;
                h ^= metadata.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= routeTo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label AsTripMarkerData{. The nested location and route print through
         * their own toString.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsTripMarkerData{"
                        + "__typename=" + typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "metadata=" + metadata + ", "
                        + "location=" + location + ", "
                        + "route_to=" + routeTo
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one location mapper and one route mapper, created once with this mapper.
         */
        public static final class TripMarkerDataMapper implements ResponseFieldMapper<TripMarkerData2> {
            public final TripLocation.TripLocationMapper locationMapper = new TripLocation.TripLocationMapper();
            public final TripRouteTo.TripRouteToMapper routeToMapper = new TripRouteTo.TripRouteToMapper();

            @Override
            public TripMarkerData2 map(ResponseReader reader) {
                // Reads the scalars and then the two nested objects, in constructor parameter
                // order. Indexes 1 and 2 must stay custom entries for their casts.
                return new TripMarkerData2(
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]),
                        reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<TripLocation>() {
                            @Override
                            public TripLocation read(ResponseReader reader) {
                                return locationMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TripRouteTo>() {
                            @Override
                            public TripRouteTo read(ResponseReader reader) {
                                return routeToMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Geometry of the start_location under a GeofenceMarkerData fragment's route_to. It uses the
     * same flat coordinates layout as the other point geometries.
     */
    public static class GeofenceRouteStartGeometry {

        /**
         * FIELDS[0] is __typename and FIELDS[1] is coordinates, both required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Flat list of numbers in response order.
         */
        public final List<Double> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public GeofenceRouteStartGeometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list itself.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Writes __typename and then the list. GeofenceRouteStartLocation's marshaller calls this
         * through writeObject.
         */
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

        /**
         * Equality covers typename and the list. equals returns false for the other geometry
         * classes, since it tests instanceof GeofenceRouteStartGeometry.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GeofenceRouteStartGeometry) {
                GeofenceRouteStartGeometry that = (GeofenceRouteStartGeometry) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * Same two-step mix as the other point geometries, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry5.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry5{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state. It reads each item as a double.
         */
        public static final class GeofenceRouteStartGeometryMapper implements ResponseFieldMapper<GeofenceRouteStartGeometry> {

            @Override
            public GeofenceRouteStartGeometry map(ResponseReader reader) {
                // Reads __typename, then coordinates, and passes both on unchanged.
                return new GeofenceRouteStartGeometry(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }

    /**
     * Start location of a geofence marker's route. It holds a required __typename, recorded_at as
     * a custom scalar, and a required geometry.
     */
    public static class GeofenceRouteStartLocation {

        /**
         * Entry 1 is a forCustomType entry, which the casts in the marshaller and mapper rely on.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * recorded_at as the String the reader returned.
         */
        public final String recordedAt;

        /**
         * Required nested geometry.
         */
        public final GeofenceRouteStartGeometry geometry;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three arguments go through Utils.checkNotNull, in FIELDS order.
         */
        public GeofenceRouteStartLocation(String typename, String recordedAt, GeofenceRouteStartGeometry geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }


        /**
         * Returns the required geometry.
         */
        public GeofenceRouteStartGeometry getGeometry() {
            return geometry;
        }

        /**
         * Writes __typename, the custom recorded_at and the nested geometry, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recordedAt);
                    writer.writeObject(FIELDS[2], geometry.marshaller());

                }
            };
        }

        /**
         * Compares typename, recordedAt and geometry in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GeofenceRouteStartLocation) {
                GeofenceRouteStartLocation that = (GeofenceRouteStartLocation) o;
                return this.typename.equals(that.typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        /**
         * Three mixing steps, with the nested geometry's cached hash as the last one.
         */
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
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Start_location.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Start_location{"
                        + "__typename=" + typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one geometry mapper, reused for every call.
         */
        public static final class GeofenceRouteStartLocationMapper implements ResponseFieldMapper<GeofenceRouteStartLocation> {
            public final GeofenceRouteStartGeometry.GeofenceRouteStartGeometryMapper geometryMapper = new GeofenceRouteStartGeometry.GeofenceRouteStartGeometryMapper();

            @Override
            public GeofenceRouteStartLocation map(ResponseReader reader) {
                // The (String) cast on recorded_at throws ClassCastException for a non-String
                // value and lets null through to Utils.checkNotNull.
                return new GeofenceRouteStartLocation(
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<GeofenceRouteStartGeometry>() {
                            @Override
                            public GeofenceRouteStartGeometry read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Route leading to a geofence marker. It holds integer duration and distance and a required
     * start location, and matches TripRouteTo in layout.
     */
    public static class GeofenceRouteTo {

        /**
         * duration comes before distance, following queryDocument() under GeofenceMarkerData.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
                ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
                ResponseField.forObject("start_location", "start_location", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Primitive int, filled by unboxing readInt's result.
         */
        public final int duration;

        /**
         * Primitive int, filled by unboxing readInt's result.
         */
        public final int distance;

        /**
         * Required start location.
         */
        public final GeofenceRouteStartLocation startLocation;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * typename and startLocation go through Utils.checkNotNull, and the ints are copied.
         */
        public GeofenceRouteTo(String typename, int duration, int distance, GeofenceRouteStartLocation startLocation) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.duration = duration;
            this.distance = distance;
            this.startLocation = Utils.checkNotNull(startLocation, "start_location == null");
        }


        /**
         * Returns the int distance.
         */
        public int getDistance() {
            return distance;
        }

        /**
         * Returns the int duration.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Writes the fields in FIELDS order, boxing the two ints for writeInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], duration);
                    writer.writeInt(FIELDS[2], distance);
                    writer.writeObject(FIELDS[3], startLocation.marshaller());

                }
            };
        }

        /**
         * Returns the required start location.
         */
        public GeofenceRouteStartLocation getStartLocation() {
            return startLocation;
        }

        /**
         * The ints are compared with ==, and typename and startLocation with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GeofenceRouteTo) {
                GeofenceRouteTo that = (GeofenceRouteTo) o;
                return this.typename.equals(that.typename)
                        && this.duration == that.duration
                        && this.distance == that.distance
                        && this.startLocation.equals(that.startLocation);
            }
            return false;
        }

        /**
         * The raw int values are XORed in, so for example a distance of 0 contributes nothing at
         * its step.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= duration;
                h *= 1000003;
                h ^= distance;
                h *= 1000003;
                h ^= startLocation.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Route_to.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Route_to{"
                        + "__typename=" + typename + ", "
                        + "duration=" + duration + ", "
                        + "distance=" + distance + ", "
                        + "start_location=" + startLocation
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one GeofenceRouteStartLocationMapper.
         */
        public static final class GeofenceRouteToMapper implements ResponseFieldMapper<GeofenceRouteTo> {
            public final GeofenceRouteStartLocation.GeofenceRouteStartLocationMapper startLocationMapper = new GeofenceRouteStartLocation.GeofenceRouteStartLocationMapper();

            @Override
            public GeofenceRouteTo map(ResponseReader reader) {
                // A null from either readInt call would throw NullPointerException while unboxing
                // into the int parameters.
                return new GeofenceRouteTo(
                        reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GeofenceRouteStartLocation>() {
                            @Override
                            public GeofenceRouteStartLocation read(ResponseReader reader) {
                                return startLocationMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Shape of the geofence inside a GeofenceMarkerData fragment. It holds a required GeometryType
     * plus optional center and vertices lists.
     */
    public static class MarkerGeofenceShape {

        /**
         * center and vertices carry true flags and are stored without checkNotNull; type is false and
         * is checked.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forList("center", "center", null, true, Collections.emptyList()),
                ResponseField.forList("vertices", "vertices", null, true, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required enum. It is converted by name in the mapper and written back by name().
         */
        public final GeometryType type;

        /**
         * Optional flat list of numbers for a single point. It may be null.
         */
        public final List<Double> center;

        /**
         * Optional two-level list. Each inner list holds one vertex's numbers.
         */
        public final List<List<Double>> vertices;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * typename and type go through Utils.checkNotNull, while center and vertices are stored as
         * given.
         */
        public MarkerGeofenceShape(String typename, GeometryType type, List<Double> center, List<List<Double>> vertices) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.center = center;
            this.vertices = vertices;
        }


        /**
         * Returns center, the flat single-point list. This may be null.
         */
        public List<Double> getCoordinates() {
            return center;
        }

        /**
         * Writes __typename, the type name, center and vertices, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // type.name() is called without a null test; the constructor's checkNotNull call
                    // on type is the only guard.
                    writer.writeString(FIELDS[1], type.name());
                    // center is flat, so each item takes the writeDouble branch here. The List
                    // branch serves the nested vertices below.
                    writer.writeList(FIELDS[2], center, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                    // Each item is a whole inner List<Double> handed to listItemWriter.writeList, not
                    // flattened into doubles.
                    writer.writeList(FIELDS[3], vertices, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });

                }
            };
        }

        /**
         * Returns the required GeometryType.
         */
        public GeometryType getType() {
            return type;
        }

        /**
         * Returns vertices, the two-level list. This may be null.
         */
        public List<List<Double>> getPolygon() {
            return vertices;
        }

        /**
         * The two lists are compared with the null-safe ternary, so a shape with no center equals
         * another with no center when the rest matches.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MarkerGeofenceShape) {
                MarkerGeofenceShape that = (MarkerGeofenceShape) o;
                return this.typename.equals(that.typename)
                        && this.type.equals(that.type)
                        && (this.center == null ? that.center == null : this.center.equals(that.center))
                        && (this.vertices == null ? that.vertices == null : this.vertices.equals(that.vertices));
            }
            return false;
        }

        /**
         * Each null list adds 0 at its XOR step. The enum's hashCode comes from Object, so this
         * value can differ between JVM runs.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (center == null) ? 0 : center.hashCode();
                h *= 1000003;
                h ^= (vertices == null) ? 0 : vertices.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry4.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry4{"
                        + "__typename=" + typename + ", "
                        + "type=" + type + ", "
                        + "center=" + center + ", "
                        + "vertices=" + vertices
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state. Both list readers are built per call.
         */
        public static final class MarkerGeofenceShapeMapper implements ResponseFieldMapper<MarkerGeofenceShape> {

            @Override
            public MarkerGeofenceShape map(ResponseReader reader) {
                // typename and the type string are read into locals before the constructor, so the
                // type can be converted with GeometryType.valueOf first.
                String typename = reader.readString(FIELDS[0]);
                String typeName = reader.readString(FIELDS[1]);
                // A null type name yields null, which then meets checkNotNull in the constructor. An
                // unknown name makes GeometryType.valueOf throw IllegalArgumentException.
                return new MarkerGeofenceShape(
                        typename,
                        typeName != null ? GeometryType.valueOf(typeName) : null,
                        reader.readList(FIELDS[2], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        }),
                        reader.readList(FIELDS[3], new ResponseReader.ListReader<List<Double>>() {
                            // Outer reader: each vertices item is itself a list, so it opens a
                            // nested readList whose items are doubles. For example, [[1.0, 2.0],
                            // [3.0, 4.0]] gives a list of two two-element lists.
                            @Override
                            public List<Double> read(ResponseReader.ListItemReader reader) {
                                return reader.readList(new ResponseReader.ListReader<Double>() {
                                    @Override
                                    public Double read(ResponseReader.ListItemReader reader) {
                                        return reader.readDouble();
                                    }
                                });
                            }
                        })
                );
            }
        }
    }

    /**
     * The geofence inside a GeofenceMarkerData fragment. FIELDS order (geofence_id, radius,
     * arrived_at, exited_at, metadata, geometry) follows queryDocument() at this spot and differs from the
     * Geofence class, so indexes are not interchangeable between the two.
     */
    public static class MarkerGeofence {

        /**
         * radius, arrived_at, exited_at and metadata carry true flags, matching their unchecked
         * assignment in the constructor. geofence_id and geometry are required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("geofence_id", "geofence_id", null, false, Collections.emptyList()),
                ResponseField.forInt("radius", "radius", null, true, Collections.emptyList()),
                ResponseField.forCustomType("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required geofence id string.
         */
        public final String geofenceId;

        /**
         * Integer, because radius may be absent.
         */
        public final Integer radius;

        /**
         * Optional custom scalar held as a String.
         */
        public final String arrivedAt;

        /**
         * Optional custom scalar held as a String.
         */
        public final String exitedAt;

        /**
         * Optional custom scalar held as a String and not interpreted here.
         */
        public final String metadata;

        /**
         * Required nested shape.
         */
        public final MarkerGeofenceShape geometry;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Checks typename, geofenceId and geometry with Utils.checkNotNull, and stores the four
         * optional values as given.
         */
        public MarkerGeofence(String typename, String geofenceId, Integer radius, String arrivedAt, String exitedAt, String metadata, MarkerGeofenceShape geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.geofenceId = Utils.checkNotNull(geofenceId, "geofence_id == null");
            this.radius = radius;
            this.arrivedAt = arrivedAt;
            this.exitedAt = exitedAt;
            this.metadata = metadata;
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }


        /**
         * May return null.
         */
        public String getArrivedAt() {
            return arrivedAt;
        }

        /**
         * May return null.
         */
        public String getExitedAt() {
            return exitedAt;
        }

        /**
         * Returns the required id.
         */
        public String getGeofenceId() {
            return geofenceId;
        }

        /**
         * Returns the required shape.
         */
        public MarkerGeofenceShape getGeometry() {
            return geometry;
        }

        /**
         * Writes seven entries in FIELDS order, which differs from Geofence's order. Each index
         * must match this class's own array.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], geofenceId);
                    // writeInt receives the Integer as it is, null included.
                    writer.writeInt(FIELDS[2], radius);
                    // Three custom-scalar writes; entries 3, 4 and 5 must remain forCustomType entries
                    // for these casts.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], arrivedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], exitedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], metadata);
                    writer.writeObject(FIELDS[6], geometry.marshaller());

                }
            };
        }

        /**
         * May return null.
         */
        public String getMetadata() {
            return metadata;
        }

        /**
         * May return null.
         */
        public Integer getRadius() {
            return radius;
        }

        /**
         * Four null-safe comparisons for the optional fields, and direct equals for the three
         * required ones.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MarkerGeofence) {
                MarkerGeofence that = (MarkerGeofence) o;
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

        /**
         * Seven mixing steps in FIELDS order. Each null optional contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= geofenceId.hashCode();
                h *= 1000003;
                h ^= (radius == null) ? 0 : radius.hashCode();
                h *= 1000003;
                h ^= (arrivedAt == null) ? 0 : arrivedAt.hashCode();
                h *= 1000003;
                h ^= (exitedAt == null) ? 0 : exitedAt.hashCode();
                h *= 1000003;
                h ^= (metadata == null) ? 0 : metadata.hashCode();
                h *= 1000003;
                h ^= geometry.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geofence1.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geofence1{"
                        + "__typename=" + typename + ", "
                        + "geofence_id=" + geofenceId + ", "
                        + "radius=" + radius + ", "
                        + "arrived_at=" + arrivedAt + ", "
                        + "exited_at=" + exitedAt + ", "
                        + "metadata=" + metadata + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one MarkerGeofenceShapeMapper.
         */
        public static final class MarkerGeofenceMapper implements ResponseFieldMapper<MarkerGeofence> {
            public final MarkerGeofenceShape.MarkerGeofenceShapeMapper geometryMapper = new MarkerGeofenceShape.MarkerGeofenceShapeMapper();

            @Override
            public MarkerGeofence map(ResponseReader reader) {
                // Arguments follow FIELDS order. Entries 3, 4 and 5 are read through
                // readCustomType with the CustomTypeField cast.
                return new MarkerGeofence(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]),
                        reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<MarkerGeofenceShape>() {
                            @Override
                            public MarkerGeofenceShape read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Geometry of a geofence marker's exit location, with the flat coordinates layout.
     */
    public static class ExitGeometry {

        /**
         * FIELDS[0] is __typename and FIELDS[1] is coordinates, both required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Flat list of numbers in response order.
         */
        public final List<Double> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public ExitGeometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list itself.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Writes __typename and the coordinate list. ExitLocation's marshaller calls this through
         * writeObject.
         */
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

        /**
         * Equality covers typename and the list. equals returns false for ArrivalGeometry, since
         * it tests instanceof ExitGeometry.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExitGeometry) {
                ExitGeometry that = (ExitGeometry) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * Two mixing steps, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry3.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry3{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state.
         */
        public static final class ExitGeometryMapper implements ResponseFieldMapper<ExitGeometry> {

            @Override
            public ExitGeometry map(ResponseReader reader) {
                // Reads __typename, then coordinates, in FIELDS order.
                return new ExitGeometry(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }

    /**
     * Location of a geofence marker's exit. It holds a required __typename, recorded_at and
     * geometry.
     */
    public static class ExitLocation {

        /**
         * Entry 1 is a forCustomType entry, which the casts below rely on.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * recorded_at as the String the reader returned.
         */
        public final String recordedAt;

        /**
         * Required nested geometry.
         */
        public final ExitGeometry geometry;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three arguments go through Utils.checkNotNull.
         */
        public ExitLocation(String typename, String recordedAt, ExitGeometry geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }


        /**
         * Returns the required geometry.
         */
        public ExitGeometry getGeometry() {
            return geometry;
        }

        /**
         * Writes the three entries in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recordedAt);
                    writer.writeObject(FIELDS[2], geometry.marshaller());

                }
            };
        }

        /**
         * Compares typename, recordedAt and geometry in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExitLocation) {
                ExitLocation that = (ExitLocation) o;
                return this.typename.equals(that.typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        /**
         * Three mixing steps, with the geometry's cached hash last.
         */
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
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Location1.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Location1{"
                        + "__typename=" + typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one ExitGeometryMapper.
         */
        public static final class ExitLocationMapper implements ResponseFieldMapper<ExitLocation> {
            public final ExitGeometry.ExitGeometryMapper geometryMapper = new ExitGeometry.ExitGeometryMapper();

            @Override
            public ExitLocation map(ResponseReader reader) {
                // Reads the three entries in constructor parameter order.
                return new ExitLocation(
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ExitGeometry>() {
                            @Override
                            public ExitGeometry read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * The exit object of a geofence marker. It holds a required __typename and a required
     * ExitLocation.
     */
    public static class GeofenceExit {

        /**
         * location has a false flag here, unlike the optional location of the start and end
         * markers.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required exit location.
         */
        public final ExitLocation location;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public GeofenceExit(String typename, ExitLocation location) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.location = Utils.checkNotNull(location, "location == null");
        }


        /**
         * Returns the required location.
         */
        public ExitLocation getLocation() {
            return location;
        }

        /**
         * Writes __typename and then the nested location through its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], location.marshaller());

                }
            };
        }

        /**
         * Delegates to ExitLocation.equals for the nested part.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GeofenceExit) {
                GeofenceExit that = (GeofenceExit) o;
                return this.typename.equals(that.typename)
                        && this.location.equals(that.location);
            }
            return false;
        }

        /**
         * Two mixing steps, the second using the location's cached hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Exit{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Exit{"
                        + "__typename=" + typename + ", "
                        + "location=" + location
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one ExitLocationMapper.
         */
        public static final class GeofenceExitMapper implements ResponseFieldMapper<GeofenceExit> {
            public final ExitLocation.ExitLocationMapper locationMapper = new ExitLocation.ExitLocationMapper();

            @Override
            public GeofenceExit map(ResponseReader reader) {
                // Reads __typename, then the location object.
                return new GeofenceExit(
                        reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ExitLocation>() {
                            @Override
                            public ExitLocation read(ResponseReader reader) {
                                return locationMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Geometry of a geofence marker's arrival location, with the flat coordinates layout.
     */
    public static class ArrivalGeometry {

        /**
         * FIELDS[0] is __typename and FIELDS[1] is coordinates, both required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Flat list of numbers in response order.
         */
        public final List<Double> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public ArrivalGeometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list itself.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Writes __typename and the coordinate list. ArrivalLocation's marshaller calls this
         * through writeObject.
         */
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

        /**
         * Equality covers typename and the list. equals returns false for ExitGeometry, since it
         * tests instanceof ArrivalGeometry.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArrivalGeometry) {
                ArrivalGeometry that = (ArrivalGeometry) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * Two mixing steps, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry2.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry2{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state.
         */
        public static final class ArrivalGeometryMapper implements ResponseFieldMapper<ArrivalGeometry> {

            @Override
            public ArrivalGeometry map(ResponseReader reader) {
                // Reads __typename, then coordinates.
                return new ArrivalGeometry(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }

    /**
     * Location of a geofence marker's arrival. It holds a required __typename, recorded_at and
     * geometry.
     */
    public static class ArrivalLocation {

        /**
         * Entry 1 is a forCustomType entry, which the casts below rely on.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * recorded_at as the String the reader returned.
         */
        public final String recordedAt;

        /**
         * Required nested geometry.
         */
        public final ArrivalGeometry geometry;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three arguments go through Utils.checkNotNull.
         */
        public ArrivalLocation(String typename, String recordedAt, ArrivalGeometry geometry) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
        }


        /**
         * Returns the required geometry.
         */
        public ArrivalGeometry getGeometry() {
            return geometry;
        }

        /**
         * Writes the three entries in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recordedAt);
                    writer.writeObject(FIELDS[2], geometry.marshaller());

                }
            };
        }

        /**
         * Compares typename, recordedAt and geometry in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArrivalLocation) {
                ArrivalLocation that = (ArrivalLocation) o;
                return this.typename.equals(that.typename)
                        && this.recordedAt.equals(that.recordedAt)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        /**
         * Three mixing steps, with the geometry's cached hash last.
         */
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
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Location{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Location{"
                        + "__typename=" + typename + ", "
                        + "recorded_at=" + recordedAt + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one ArrivalGeometryMapper.
         */
        public static final class ArrivalLocationMapper implements ResponseFieldMapper<ArrivalLocation> {
            public final ArrivalGeometry.ArrivalGeometryMapper geometryMapper = new ArrivalGeometry.ArrivalGeometryMapper();

            @Override
            public ArrivalLocation map(ResponseReader reader) {
                // Reads the three entries in constructor parameter order.
                return new ArrivalLocation(
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ArrivalGeometry>() {
                            @Override
                            public ArrivalGeometry read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * The arrival object of a geofence marker. It holds a required __typename and a required
     * ArrivalLocation.
     */
    public static class GeofenceArrival {

        /**
         * Both entries have false flags, matching the two Utils.checkNotNull calls.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required arrival location.
         */
        public final ArrivalLocation location;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public GeofenceArrival(String typename, ArrivalLocation location) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.location = Utils.checkNotNull(location, "location == null");
        }


        /**
         * Returns the required location.
         */
        public ArrivalLocation getLocation() {
            return location;
        }

        /**
         * Writes __typename and then the nested location through its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], location.marshaller());

                }
            };
        }

        /**
         * Delegates to ArrivalLocation.equals for the nested part.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GeofenceArrival) {
                GeofenceArrival that = (GeofenceArrival) o;
                return this.typename.equals(that.typename)
                        && this.location.equals(that.location);
            }
            return false;
        }

        /**
         * Two mixing steps, the second using the location's cached hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Arrival{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Arrival{"
                        + "__typename=" + typename + ", "
                        + "location=" + location
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one ArrivalLocationMapper.
         */
        public static final class GeofenceArrivalMapper implements ResponseFieldMapper<GeofenceArrival> {
            public final ArrivalLocation.ArrivalLocationMapper locationMapper = new ArrivalLocation.ArrivalLocationMapper();

            @Override
            public GeofenceArrival map(ResponseReader reader) {
                // Reads __typename, then the location object.
                return new GeofenceArrival(
                        reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ArrivalLocation>() {
                            @Override
                            public ArrivalLocation read(ResponseReader reader) {
                                return locationMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Fields of the ... on GeofenceMarkerData fragment. It holds an aliased visit duration, a
     * required arrival, an optional exit, the geofence and its route_to.
     */
    public static class GeofenceMarkerData2 {

        /**
         * Entry 1 has response name "geofence_visit_duration" and field name "duration", the same
         * pair as the alias "geofence_visit_duration: duration" in queryDocument(). The reader and writer use
         * this entry, so the value travels under the alias. The Java field is still called
         * duration, while getGeofenceVisitDuration and toString show the alias. Change either name
         * only together with the alias in queryDocument().
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("geofence_visit_duration", "duration", null, true, Collections.emptyList()),
                ResponseField.forObject("arrival", "arrival", null, false, Collections.emptyList()),
                ResponseField.forObject("exit", "exit", null, true, Collections.emptyList()),
                ResponseField.forObject("geofence", "geofence", null, false, Collections.emptyList()),
                ResponseField.forObject("route_to", "route_to", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * The Java field named duration holds the value carried under the alias
         * geofence_visit_duration. It is null when the response omits it.
         */
        public final Integer duration;

        /**
         * Required arrival.
         */
        public final GeofenceArrival arrival;

        /**
         * May be null. Its FIELDS entry has a true flag and it is stored without
         * Utils.checkNotNull.
         */
        public final GeofenceExit exit;

        /**
         * Required geofence.
         */
        public final MarkerGeofence geofence;

        /**
         * Required route leading to this marker.
         */
        public final GeofenceRouteTo routeTo;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Checks typename, arrival, geofence and routeTo with Utils.checkNotNull, and stores
         * duration and exit as given.
         */
        public GeofenceMarkerData2(String typename, Integer duration, GeofenceArrival arrival, GeofenceExit exit, MarkerGeofence geofence, GeofenceRouteTo routeTo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.duration = duration;
            this.arrival = Utils.checkNotNull(arrival, "arrival == null");
            this.exit = exit;
            this.geofence = Utils.checkNotNull(geofence, "geofence == null");
            this.routeTo = Utils.checkNotNull(routeTo, "route_to == null");
        }


        /**
         * Returns the required arrival.
         */
        public GeofenceArrival getArrival() {
            return arrival;
        }

        /**
         * May return null.
         */
        public GeofenceExit getExit() {
            return exit;
        }

        /**
         * Returns the required geofence.
         */
        public MarkerGeofence getGeofence() {
            return geofence;
        }

        /**
         * Returns the duration field, which holds the aliased value. It may be null.
         */
        public Integer getGeofenceVisitDuration() {
            return duration;
        }

        /**
         * exit is the one object entry here written with a null test. arrival, geofence and
         * route_to are written through their marshallers directly.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], duration);
                    writer.writeObject(FIELDS[2], arrival.marshaller());
                    writer.writeObject(FIELDS[3], exit != null ? exit.marshaller() : null);
                    writer.writeObject(FIELDS[4], geofence.marshaller());
                    writer.writeObject(FIELDS[5], routeTo.marshaller());

                }
            };
        }

        /**
         * Returns the required route.
         */
        public GeofenceRouteTo getRouteTo() {
            return routeTo;
        }

        /**
         * Null-safe comparisons for duration and exit, and direct equals for the rest.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GeofenceMarkerData2) {
                GeofenceMarkerData2 that = (GeofenceMarkerData2) o;
                return this.typename.equals(that.typename)
                        && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
                        && this.arrival.equals(that.arrival)
                        && (this.exit == null ? that.exit == null : this.exit.equals(that.exit))
                        && this.geofence.equals(that.geofence)
                        && this.routeTo.equals(that.routeTo);
            }
            return false;
        }

        /**
         * Six mixing steps in FIELDS order. A null duration or exit contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= arrival.hashCode();
                h *= 1000003;
                h ^= (exit == null) ? 0 : exit.hashCode();
                h *= 1000003;
                h ^= geofence.hashCode();
                h *= 1000003;
                h ^= routeTo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Prints the duration under the alias, with the label AsGeofenceMarkerData{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsGeofenceMarkerData{"
                        + "__typename=" + typename + ", "
                        + "geofence_visit_duration=" + duration + ", "
                        + "arrival=" + arrival + ", "
                        + "exit=" + exit + ", "
                        + "geofence=" + geofence + ", "
                        + "route_to=" + routeTo
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds four child mappers, created once with this mapper. MarkerDataMapper owns one
         * instance of this class.
         */
        public static final class GeofenceMarkerDataMapper implements ResponseFieldMapper<GeofenceMarkerData2> {
            public final GeofenceArrival.GeofenceArrivalMapper arrivalMapper = new GeofenceArrival.GeofenceArrivalMapper();
            public final GeofenceExit.GeofenceExitMapper exitMapper = new GeofenceExit.GeofenceExitMapper();
            public final MarkerGeofence.MarkerGeofenceMapper geofenceMapper = new MarkerGeofence.MarkerGeofenceMapper();
            public final GeofenceRouteTo.GeofenceRouteToMapper routeToMapper = new GeofenceRouteTo.GeofenceRouteToMapper();

            @Override
            public GeofenceMarkerData2 map(ResponseReader reader) {
                // Arguments follow FIELDS order. The exit result is stored even when readObject
                // returns null.
                return new GeofenceMarkerData2(
                        reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<GeofenceArrival>() {
                            @Override
                            public GeofenceArrival read(ResponseReader reader) {
                                return arrivalMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GeofenceExit>() {
                            @Override
                            public GeofenceExit read(ResponseReader reader) {
                                return exitMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<MarkerGeofence>() {
                            @Override
                            public MarkerGeofence read(ResponseReader reader) {
                                return geofenceMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<GeofenceRouteTo>() {
                            @Override
                            public GeofenceRouteTo read(ResponseReader reader) {
                                return routeToMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Shape of each geofence in Trip2.geofences. It has the same layout as MarkerGeofenceShape but
     * is a separate class for its place in queryDocument(), and equals tests instanceof
     * GeofenceShape.
     */
    public static class GeofenceShape {

        /**
         * type has a false flag, while center and vertices have true flags and are stored
         * unchecked.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forList("center", "center", null, true, Collections.emptyList()),
                ResponseField.forList("vertices", "vertices", null, true, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required enum, converted from and written back as its name.
         */
        public final GeometryType type;

        /**
         * Optional flat list for a single point.
         */
        public final List<Double> center;

        /**
         * Optional two-level list of vertex number lists.
         */
        public final List<List<Double>> vertices;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * typename and type go through Utils.checkNotNull, while center and vertices are stored as
         * given.
         */
        public GeofenceShape(String typename, GeometryType type, List<Double> center, List<List<Double>> vertices) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.center = center;
            this.vertices = vertices;
        }


        /**
         * Returns center, the flat single-point list. This may be null.
         */
        public List<Double> getCoordinates() {
            return center;
        }

        /**
         * Writes __typename, the type name, center and vertices, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // type.name() is called without a null test; checkNotNull in the constructor is
                    // the only guard.
                    writer.writeString(FIELDS[1], type.name());
                    // Each center item is a number and takes the writeDouble branch.
                    writer.writeList(FIELDS[2], center, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                    // Each vertices item is an inner list and takes the writeList branch,
                    // recursing with this same ListWriter for its doubles.
                    writer.writeList(FIELDS[3], vertices, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });

                }
            };
        }

        /**
         * Returns the required GeometryType.
         */
        public GeometryType getType() {
            return type;
        }

        /**
         * Returns vertices, possibly null.
         */
        public List<List<Double>> getPolygon() {
            return vertices;
        }

        /**
         * Null-safe comparisons for the two lists, and direct equals for typename and type.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GeofenceShape) {
                GeofenceShape that = (GeofenceShape) o;
                return this.typename.equals(that.typename)
                        && this.type.equals(that.type)
                        && (this.center == null ? that.center == null : this.center.equals(that.center))
                        && (this.vertices == null ? that.vertices == null : this.vertices.equals(that.vertices));
            }
            return false;
        }

        /**
         * Each null list contributes 0 at its XOR step.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (center == null) ? 0 : center.hashCode();
                h *= 1000003;
                h ^= (vertices == null) ? 0 : vertices.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry1.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry1{"
                        + "__typename=" + typename + ", "
                        + "type=" + type + ", "
                        + "center=" + center + ", "
                        + "vertices=" + vertices
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state.
         */
        public static final class GeofenceShapeMapper implements ResponseFieldMapper<GeofenceShape> {

            @Override
            public GeofenceShape map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String typeName = reader.readString(FIELDS[1]);
                // valueOf runs as the second argument, so with an unknown type string
                // GeometryType.valueOf throws IllegalArgumentException before either list is read.
                return new GeofenceShape(
                        typename,
                        typeName != null ? GeometryType.valueOf(typeName) : null,
                        reader.readList(FIELDS[2], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        }),
                        reader.readList(FIELDS[3], new ResponseReader.ListReader<List<Double>>() {
                            // Each vertices item is read with a nested readList of doubles, giving
                            // one List<Double> per vertex.
                            @Override
                            public List<Double> read(ResponseReader.ListItemReader reader) {
                                return reader.readList(new ResponseReader.ListReader<Double>() {
                                    @Override
                                    public Double read(ResponseReader.ListItemReader reader) {
                                        return reader.readDouble();
                                    }
                                });
                            }
                        })
                );
            }
        }
    }

    /**
     * Geometry of the trip's destination, with the flat coordinates layout.
     */
    public static class DestinationGeometry {

        /**
         * FIELDS[0] is __typename and FIELDS[1] is coordinates, both required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Flat list of numbers in response order.
         */
        public final List<Double> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public DestinationGeometry(String typename, List<Double> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list itself.
         */
        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Writes __typename and the list. Destination's marshaller calls this through writeObject.
         */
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

        /**
         * Equality covers typename and the list, in that order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DestinationGeometry) {
                DestinationGeometry that = (DestinationGeometry) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * Two mixing steps, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geometry{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geometry{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state.
         */
        public static final class DestinationGeometryMapper implements ResponseFieldMapper<DestinationGeometry> {

            @Override
            public DestinationGeometry map(ResponseReader reader) {
                // Reads __typename, then coordinates.
                return new DestinationGeometry(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        })
                );
            }
        }
    }

    /**
     * The trip's destination. It holds a required geometry and radius, an optional address and
     * three optional timestamps.
     */
    public static class Destination {

        /**
         * geometry is entry 1, before radius, following queryDocument(); the mapper and marshaller both rely
         * on this order.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
                ResponseField.forInt("radius", "radius", null, false, Collections.emptyList()),
                ResponseField.forString("address", "address", null, true, Collections.emptyList()),
                ResponseField.forCustomType("scheduled_at", "scheduled_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required destination geometry.
         */
        public final DestinationGeometry geometry;

        /**
         * Primitive int. readInt's Integer is unboxed into the constructor parameter.
         */
        public final int radius;

        /**
         * Optional address string.
         */
        public final String address;

        /**
         * Optional custom scalar held as a String.
         */
        public final String scheduledAt;

        /**
         * Optional custom scalar held as a String.
         */
        public final String exitedAt;

        /**
         * Optional custom scalar held as a String.
         */
        public final String arrivedAt;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Only typename and geometry go through Utils.checkNotNull; the strings after radius are stored as
         * given.
         */
        public Destination(String typename, DestinationGeometry geometry, int radius, String address, String scheduledAt, String exitedAt, String arrivedAt) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
            this.radius = radius;
            this.address = address;
            this.scheduledAt = scheduledAt;
            this.exitedAt = exitedAt;
            this.arrivedAt = arrivedAt;
        }


        /**
         * May return null.
         */
        public String getAddress() {
            return address;
        }

        /**
         * May return null.
         */
        public String getArrivedAt() {
            return arrivedAt;
        }

        /**
         * May return null.
         */
        public String getExitedAt() {
            return exitedAt;
        }

        /**
         * Returns the required geometry.
         */
        public DestinationGeometry getGeometry() {
            return geometry;
        }

        /**
         * Writes the seven entries in FIELDS order, with geometry second, and entries 4 to 6
         * through writeCustom.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], geometry.marshaller());
                    writer.writeInt(FIELDS[2], radius);
                    writer.writeString(FIELDS[3], address);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], scheduledAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], exitedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], arrivedAt);

                }
            };
        }

        /**
         * Returns the int radius.
         */
        public int getRadius() {
            return radius;
        }

        /**
         * May return null.
         */
        public String getScheduledAt() {
            return scheduledAt;
        }

        /**
         * radius is compared with ==, the four optional strings with null-safe tests, and typename
         * and geometry with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Destination) {
                Destination that = (Destination) o;
                return this.typename.equals(that.typename)
                        && this.geometry.equals(that.geometry)
                        && this.radius == that.radius
                        && (this.address == null ? that.address == null : this.address.equals(that.address))
                        && (this.scheduledAt == null ? that.scheduledAt == null : this.scheduledAt.equals(that.scheduledAt))
                        && (this.exitedAt == null ? that.exitedAt == null : this.exitedAt.equals(that.exitedAt))
                        && (this.arrivedAt == null ? that.arrivedAt == null : this.arrivedAt.equals(that.arrivedAt));
            }
            return false;
        }

        /**
         * radius is XORed in as a raw int. Each null optional contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= geometry.hashCode();
                h *= 1000003;
                h ^= radius;
                h *= 1000003;
                h ^= (address == null) ? 0 : address.hashCode();
                h *= 1000003;
                h ^= (scheduledAt == null) ? 0 : scheduledAt.hashCode();
                h *= 1000003;
                h ^= (exitedAt == null) ? 0 : exitedAt.hashCode();
                h *= 1000003;
                h ^= (arrivedAt == null) ? 0 : arrivedAt.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Destination{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Destination{"
                        + "__typename=" + typename + ", "
                        + "geometry=" + geometry + ", "
                        + "radius=" + radius + ", "
                        + "address=" + address + ", "
                        + "scheduled_at=" + scheduledAt + ", "
                        + "exited_at=" + exitedAt + ", "
                        + "arrived_at=" + arrivedAt
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one DestinationGeometryMapper.
         */
        public static final class DestinationMapper implements ResponseFieldMapper<Destination> {
            public final DestinationGeometry.DestinationGeometryMapper geometryMapper = new DestinationGeometry.DestinationGeometryMapper();

            @Override
            public Destination map(ResponseReader reader) {
                // The geometry object is read before radius, because the arguments follow the
                // constructor's parameter order, which follows FIELDS.
                return new Destination(
                        reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<DestinationGeometry>() {
                            @Override
                            public DestinationGeometry read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        }),
                        reader.readInt(FIELDS[2]),
                        reader.readString(FIELDS[3]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6])
                );
            }
        }
    }

    /**
     * Holds the data of one marker, split into three optional slots, one per inline fragment.
     * Which slot is filled depends on the readConditional calls in the mapper.
     */
    public static class MarkerData {

        // the three inline fragments, each selected by __typename
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("GeofenceMarkerData")),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("TripMarkerData")),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("DeviceStatusMarkerData"))
        };

        /**
         * Required __typename string of the data object.
         */
        public final String typename;

        /**
         * Filled only when the GeofenceMarkerData fragment reader ran and returned an object.
         * Otherwise null.
         */
        public final GeofenceMarkerData2 geofenceMarkerData;

        /**
         * Filled only when the TripMarkerData fragment reader ran and returned an object.
         * Otherwise null.
         */
        public final TripMarkerData2 tripMarkerData;

        /**
         * Filled only when the DeviceStatusMarkerData fragment reader ran and returned an object.
         * Otherwise null.
         */
        public final DeviceStatusMarkerData2 deviceStatusMarkerData;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three fragment fields are stored as given. Nothing here checks that exactly one is
         * set, so zero or several may be non-null. Only __typename goes through Utils.checkNotNull.
         */
        public MarkerData(String typename, GeofenceMarkerData2 geofenceMarkerData, TripMarkerData2 tripMarkerData, DeviceStatusMarkerData2 deviceStatusMarkerData) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.geofenceMarkerData = geofenceMarkerData;
            this.tripMarkerData = tripMarkerData;
            this.deviceStatusMarkerData = deviceStatusMarkerData;
        }


        /**
         * Returns the device status slot, which may be null.
         */
        public DeviceStatusMarkerData2 getDeviceStatus() {
            return deviceStatusMarkerData;
        }

        /**
         * Returns the geofence fragment slot, which may be null.
         */
        public GeofenceMarkerData2 getGeofence() {
            return geofenceMarkerData;
        }

        /**
         * Returns the trip marker slot, which may be null.
         */
        public TripMarkerData2 getTripMarker() {
            return tripMarkerData;
        }

        /**
         * Writes __typename, then lets each non-null fragment write its fields into this same
         * writer rather than as a nested object. Fragment fields therefore sit at the data
         * object's level, and each fragment writes its own __typename entry as well.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    if (geofenceMarkerData != null) {
                        geofenceMarkerData.marshaller().marshal(writer);
                    }
                    if (tripMarkerData != null) {
                        tripMarkerData.marshaller().marshal(writer);
                    }
                    if (deviceStatusMarkerData != null) {
                        deviceStatusMarkerData.marshaller().marshal(writer);
                    }
                }
            };
        }

        /**
         * Each slot uses a null-safe comparison, so two data objects with the same filled slot and
         * the other slots empty can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MarkerData) {
                MarkerData that = (MarkerData) o;
                return this.typename.equals(that.typename)
                        && (this.geofenceMarkerData == null ? that.geofenceMarkerData == null : this.geofenceMarkerData.equals(that.geofenceMarkerData))
                        && (this.tripMarkerData == null ? that.tripMarkerData == null : this.tripMarkerData.equals(that.tripMarkerData))
                        && (this.deviceStatusMarkerData == null ? that.deviceStatusMarkerData == null : this.deviceStatusMarkerData.equals(that.deviceStatusMarkerData));
            }
            return false;
        }

        /**
         * Each empty slot contributes 0. A data object with only the trip slot set hashes from
         * typename and that slot alone.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (geofenceMarkerData == null) ? 0 : geofenceMarkerData.hashCode();
                h *= 1000003;
                h ^= (tripMarkerData == null) ? 0 : tripMarkerData.hashCode();
                h *= 1000003;
                h ^= (deviceStatusMarkerData == null) ? 0 : deviceStatusMarkerData.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Prints the three slots under asGeofenceMarkerData, asTripMarkerData and
         * asDeviceStatusMarkerData, with null for empty ones.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data1{"
                        + "__typename=" + typename + ", "
                        + "asGeofenceMarkerData=" + geofenceMarkerData + ", "
                        + "asTripMarkerData=" + tripMarkerData + ", "
                        + "asDeviceStatusMarkerData=" + deviceStatusMarkerData
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one mapper per fragment, created once with this mapper.
         */
        public static final class MarkerDataMapper implements ResponseFieldMapper<MarkerData> {
            public final GeofenceMarkerData2.GeofenceMarkerDataMapper geofenceMarkerDataMapper = new GeofenceMarkerData2.GeofenceMarkerDataMapper();
            public final TripMarkerData2.TripMarkerDataMapper tripMarkerDataMapper = new TripMarkerData2.TripMarkerDataMapper();
            public final DeviceStatusMarkerData2.DeviceStatusMarkerDataMapper deviceStatusMarkerMapper = new DeviceStatusMarkerData2.DeviceStatusMarkerDataMapper();

            @Override
            public MarkerData map(ResponseReader reader) {
                // Each fragment slot is read with its own conditional entry from FIELDS. Whatever
                // reader.readConditional returns is stored as given, so callers must test each getter for null.
                return new MarkerData(
                        reader.readString(FIELDS[0]),
                        reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<GeofenceMarkerData2>() {
                            // conditionalType is not used here. This reader always delegates to
                            // the geofence fragment mapper, and whether it is called at all is
                            // decided by readConditional with entry 1's type condition.
                            @Override
                            public GeofenceMarkerData2 read(String conditionalType, ResponseReader reader) {
                                return geofenceMarkerDataMapper.map(reader);
                            }
                        }),
                        reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<TripMarkerData2>() {
                            // Ignores conditionalType and delegates to the trip marker mapper.
                            @Override
                            public TripMarkerData2 read(String conditionalType, ResponseReader reader) {
                                return tripMarkerDataMapper.map(reader);
                            }
                        }),
                        reader.readConditional(FIELDS[3], new ResponseReader.ConditionalTypeReader<DeviceStatusMarkerData2>() {
                            // Ignores conditionalType and delegates to the device status mapper.
                            @Override
                            public DeviceStatusMarkerData2 read(String conditionalType, ResponseReader reader) {
                                return deviceStatusMarkerMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * One timestamped point in trip_summary.locations.coordinates. It holds a flat coordinate list
     * and a timestamp custom scalar, all required.
     */
    public static class CoordinateSample {

        /**
         * coordinate is a list entry, and timestamp a forCustomType entry whose index 2 the casts
         * rely on.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinate", "coordinate", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Flat list of numbers for one point.
         */
        public final List<Double> coordinate;

        /**
         * Timestamp as the String the reader returned.
         */
        public final String timestamp;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three arguments go through Utils.checkNotNull.
         */
        public CoordinateSample(String typename, List<Double> coordinate, String timestamp) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinate = Utils.checkNotNull(coordinate, "coordinate == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
        }


        /**
         * Returns the stored list itself.
         */
        public List<Double> getCoordinate() {
            return coordinate;
        }

        /**
         * Writes __typename, the number list and the custom timestamp, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], coordinate, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });
                    // The timestamp uses the cast path because entry 2 is a forCustomType entry.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], timestamp);

                }
            };
        }

        /**
         * Returns the timestamp unchanged.
         */
        public String getTimestamp() {
            return timestamp;
        }

        /**
         * Compares typename, the coordinate list and the timestamp in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CoordinateSample) {
                CoordinateSample that = (CoordinateSample) o;
                return this.typename.equals(that.typename)
                        && this.coordinate.equals(that.coordinate)
                        && this.timestamp.equals(that.timestamp);
            }
            return false;
        }

        /**
         * Three mixing steps, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinate.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Coordinate{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Coordinate{"
                        + "__typename=" + typename + ", "
                        + "coordinate=" + coordinate + ", "
                        + "timestamp=" + timestamp
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state.
         */
        public static final class CoordinateSampleMapper implements ResponseFieldMapper<CoordinateSample> {

            @Override
            public CoordinateSample map(ResponseReader reader) {
                // Reads the three entries in FIELDS order.
                return new CoordinateSample(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        }),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2])
                );
            }
        }
    }

    /**
     * Wrapper for trip_summary.locations. Its coordinates field is a list of CoordinateSample
     * objects rather than numbers.
     */
    public static class Locations {

        /**
         * Entry 1 is a list entry whose items are objects.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required list of samples, in response order.
         */
        public final List<CoordinateSample> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public Locations(String typename, List<CoordinateSample> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list of samples.
         */
        public List<CoordinateSample> getCoordinates() {
            return coordinates;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item is written through its own marshaller as a nested object.
                            // The numeric lists elsewhere go through listItemWriter.writeDouble instead.
                            for (Object item : items) listItemWriter.writeObject(((CoordinateSample) item).marshaller());
                        }
                    });

                }
            };
        }

        /**
         * The list comparison calls CoordinateSample.equals on each pair in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Locations) {
                Locations that = (Locations) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * List.hashCode combines each sample's cached hash in order.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Locations{. Each sample prints through its own cached toString.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Locations{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one CoordinateSampleMapper, shared by all items of a list.
         */
        public static final class LocationsMapper implements ResponseFieldMapper<Locations> {
            public final CoordinateSample.CoordinateSampleMapper coordinateMapper = new CoordinateSample.CoordinateSampleMapper();

            @Override
            public Locations map(ResponseReader reader) {
                return new Locations(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<CoordinateSample>() {
                            // Each item takes two steps: the ListItemReader opens it as an object,
                            // and the ObjectReader hands that object's reader to coordinateMapper.
                            @Override
                            public CoordinateSample read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<CoordinateSample>() {
                                    @Override
                                    public CoordinateSample read(ResponseReader reader) {
                                        return coordinateMapper.map(reader);
                                    }
                                });
                            }
                        })
                );
            }
        }
    }

    /**
     * One entry of trip_summary.markers. It holds a MarkerType enum and the required data holder
     * whose fragment slots carry the details.
     */
    public static class Marker2 {

        /**
         * type is a forString entry although the Java field is an enum. The mapper and marshaller
         * convert between the two by name.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forObject("data", "data", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required enum, converted with MarkerType.valueOf.
         */
        public final MarkerType type;

        /**
         * Required data holder. Its fragment slots may still all be null.
         */
        public final MarkerData data;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three arguments go through Utils.checkNotNull.
         */
        public Marker2(String typename, MarkerType type, MarkerData data) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.data = Utils.checkNotNull(data, "data == null");
        }


        /**
         * Returns the required data holder.
         */
        public MarkerData getData() {
            return data;
        }

        /**
         * Writes __typename, the type name and the nested data object, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // type.name() is called without a null test; the constructor's checkNotNull call
                    // is the only guard.
                    writer.writeString(FIELDS[1], type.name());
                    writer.writeObject(FIELDS[2], data.marshaller());

                }
            };
        }

        /**
         * Returns the required enum.
         */
        public MarkerType getType() {
            return type;
        }

        /**
         * All three fields are required, so each comparison uses equals directly.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Marker2) {
                Marker2 that = (Marker2) o;
                return this.typename.equals(that.typename)
                        && this.type.equals(that.type)
                        && this.data.equals(that.data);
            }
            return false;
        }

        /**
         * The enum's hash comes from Object.hashCode, so the cached value can differ between JVM
         * runs.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= data.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Marker{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Marker{"
                        + "__typename=" + typename + ", "
                        + "type=" + type + ", "
                        + "data=" + data
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one MarkerDataMapper, which holds the three fragment mappers.
         */
        public static final class MarkerMapper implements ResponseFieldMapper<Marker2> {
            public final MarkerData.MarkerDataMapper dataMapper = new MarkerData.MarkerDataMapper();

            @Override
            public Marker2 map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String typeName = reader.readString(FIELDS[1]);
                // A null type name becomes null for Utils.checkNotNull. An unknown name makes
                // MarkerType.valueOf throw IllegalArgumentException before data is read.
                return new Marker2(
                        typename,
                        typeName != null ? MarkerType.valueOf(typeName) : null,
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<MarkerData>() {
                            @Override
                            public MarkerData read(ResponseReader reader) {
                                return dataMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Route line of estimate.route. Its coordinates field is a list of point lists, read with a
     * two-level reader.
     */
    public static class Polyline {

        /**
         * Entry 1 is a list entry whose items are themselves lists.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Each inner list holds one point's numbers, in response order.
         */
        public final List<List<Double>> coordinates;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public Polyline(String typename, List<List<Double>> coordinates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
        }


        /**
         * Returns the stored list of point lists.
         */
        public List<List<Double>> getCoordinates() {
            return coordinates;
        }

        /**
         * Writes __typename and the nested list.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each point list takes the List branch and recurses with this same
                            // ListWriter, whose inner items then take the writeDouble branch. For
                            // example, [[1.0, 2.0], [3.0, 4.0]] produces two writeList calls of
                            // two writeDouble calls each.
                            for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
                        }
                    });

                }
            };
        }

        /**
         * List.equals on the outer list compares each inner list with List.equals in turn.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Polyline) {
                Polyline that = (Polyline) o;
                return this.typename.equals(that.typename)
                        && this.coordinates.equals(that.coordinates);
            }
            return false;
        }

        /**
         * The outer List.hashCode folds in each inner list's hash, in order.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= coordinates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Polyline{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Polyline{"
                        + "__typename=" + typename + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state.
         */
        public static final class PolylineMapper implements ResponseFieldMapper<Polyline> {

            @Override
            public Polyline map(ResponseReader reader) {
                return new Polyline(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<List<Double>>() {
                            // Each outer item is read with a nested readList of doubles.
                            @Override
                            public List<Double> read(ResponseReader.ListItemReader reader) {
                                return reader.readList(new ResponseReader.ListReader<Double>() {
                                    @Override
                                    public Double read(ResponseReader.ListItemReader reader) {
                                        return reader.readDouble();
                                    }
                                });
                            }
                        })
                );
            }
        }
    }

    /**
     * The estimated route under estimate. It holds distance and durations, required start and end
     * addresses, and the polyline.
     */
    public static class Route {

        /**
         * remaining_duration is the only entry with a true flag.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
                ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
                ResponseField.forInt("remaining_duration", "remaining_duration", null, true, Collections.emptyList()),
                ResponseField.forString("start_address", "start_address", null, false, Collections.emptyList()),
                ResponseField.forString("end_address", "end_address", null, false, Collections.emptyList()),
                ResponseField.forObject("polyline", "polyline", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Primitive int, filled by unboxing readInt's result.
         */
        public final int distance;

        /**
         * Primitive int, filled by unboxing readInt's result.
         */
        public final int duration;

        /**
         * Integer, because remaining_duration is the one optional field here.
         */
        public final Integer remainingDuration;

        /**
         * Required start address string.
         */
        public final String startAddress;

        /**
         * Required end address string.
         */
        public final String endAddress;

        /**
         * Required route line.
         */
        public final Polyline polyline;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Checks typename, the two addresses and polyline with Utils.checkNotNull. It copies the
         * ints and stores remainingDuration as given.
         */
        public Route(String typename, int distance, int duration, Integer remainingDuration, String startAddress, String endAddress, Polyline polyline) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.distance = distance;
            this.duration = duration;
            this.remainingDuration = remainingDuration;
            this.startAddress = Utils.checkNotNull(startAddress, "start_address == null");
            this.endAddress = Utils.checkNotNull(endAddress, "end_address == null");
            this.polyline = Utils.checkNotNull(polyline, "polyline == null");
        }


        /**
         * Returns the int distance.
         */
        public int getDistance() {
            return distance;
        }

        /**
         * Returns the int duration.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Returns the required end address.
         */
        public String getEndAddress() {
            return endAddress;
        }

        /**
         * writeInt receives distance and duration boxed from int, and remainingDuration as it is,
         * null included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], distance);
                    writer.writeInt(FIELDS[2], duration);
                    writer.writeInt(FIELDS[3], remainingDuration);
                    writer.writeString(FIELDS[4], startAddress);
                    writer.writeString(FIELDS[5], endAddress);
                    writer.writeObject(FIELDS[6], polyline.marshaller());

                }
            };
        }

        /**
         * Returns the required polyline.
         */
        public Polyline getPolyline() {
            return polyline;
        }

        /**
         * May return null.
         */
        public Integer getRemainingDuration() {
            return remainingDuration;
        }

        /**
         * Returns the required start address.
         */
        public String getStartAddress() {
            return startAddress;
        }

        /**
         * The ints are compared with ==, remainingDuration with a null-safe test, and the rest
         * with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Route) {
                Route that = (Route) o;
                return this.typename.equals(that.typename)
                        && this.distance == that.distance
                        && this.duration == that.duration
                        && (this.remainingDuration == null ? that.remainingDuration == null : this.remainingDuration.equals(that.remainingDuration))
                        && this.startAddress.equals(that.startAddress)
                        && this.endAddress.equals(that.endAddress)
                        && this.polyline.equals(that.polyline);
            }
            return false;
        }

        /**
         * Seven mixing steps in FIELDS order. A null remainingDuration contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= distance;
                h *= 1000003;
                h ^= duration;
                h *= 1000003;
                h ^= (remainingDuration == null) ? 0 : remainingDuration.hashCode();
                h *= 1000003;
                h ^= startAddress.hashCode();
                h *= 1000003;
                h ^= endAddress.hashCode();
                h *= 1000003;
                h ^= polyline.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Route{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Route{"
                        + "__typename=" + typename + ", "
                        + "distance=" + distance + ", "
                        + "duration=" + duration + ", "
                        + "remaining_duration=" + remainingDuration + ", "
                        + "start_address=" + startAddress + ", "
                        + "end_address=" + endAddress + ", "
                        + "polyline=" + polyline
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one PolylineMapper.
         */
        public static final class RouteMapper implements ResponseFieldMapper<Route> {
            public final Polyline.PolylineMapper polylineMapper = new Polyline.PolylineMapper();

            @Override
            public Route map(ResponseReader reader) {
                // The first two readInt results are unboxed into int parameters, so a null for
                // either throws NullPointerException while the arguments are evaluated. The third
                // stays an Integer.
                return new Route(
                        reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readInt(FIELDS[3]),
                        reader.readString(FIELDS[4]),
                        reader.readString(FIELDS[5]),
                        reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Polyline>() {
                            @Override
                            public Polyline read(ResponseReader reader) {
                                return polylineMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Holds the estimated route. Both __typename and route are required.
     */
    public static class Estimate {

        /**
         * Entry 1 has a false flag, matching the Utils.checkNotNull call on route.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("route", "route", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required route.
         */
        public final Route route;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Both values go through Utils.checkNotNull.
         */
        public Estimate(String typename, Route route) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.route = Utils.checkNotNull(route, "route == null");
        }

        /**
         * Writes __typename, then the route through its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], route.marshaller());

                }
            };
        }

        /**
         * Returns the required route.
         */
        public Route getRoute() {
            return route;
        }

        /**
         * Delegates to Route.equals for the nested part.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Estimate) {
                Estimate that = (Estimate) o;
                return this.typename.equals(that.typename)
                        && this.route.equals(that.route);
            }
            return false;
        }

        /**
         * Two mixing steps, the second using the route's cached hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= route.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Estimate{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Estimate{"
                        + "__typename=" + typename + ", "
                        + "route=" + route
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one RouteMapper.
         */
        public static final class EstimateMapper implements ResponseFieldMapper<Estimate> {
            public final Route.RouteMapper routeMapper = new Route.RouteMapper();

            @Override
            public Estimate map(ResponseReader reader) {
                // Reads __typename, then the route object.
                return new Estimate(
                        reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Route>() {
                            @Override
                            public Route read(ResponseReader reader) {
                                return routeMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Summary of the trip. It holds distance, duration, start and optional completion timestamps,
     * the location samples and the markers list.
     */
    public static class TripSummary {

        /**
         * completed_at is the only entry with a true flag. markers is a list entry whose items are
         * objects.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
                ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
                ResponseField.forCustomType("started_at", "started_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("completed_at", "completed_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forObject("locations", "locations", null, false, Collections.emptyList()),
                ResponseField.forList("markers", "markers", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Primitive int, filled by unboxing readInt's result.
         */
        public final int distance;

        /**
         * Primitive int, filled by unboxing readInt's result.
         */
        public final int duration;

        /**
         * Required custom scalar held as a String.
         */
        public final String startedAt;

        /**
         * Optional custom scalar, null when absent.
         */
        public final String completedAt;

        /**
         * Required location samples wrapper.
         */
        public final Locations locations;

        /**
         * Required list of markers, in response order.
         */
        public final List<Marker2> markers;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Checks typename, startedAt, locations and markers with Utils.checkNotNull. It copies the
         * ints and stores completedAt as given.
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


        /**
         * May return null.
         */
        public String getCompletedAt() {
            return completedAt;
        }

        /**
         * Returns the int distance.
         */
        public int getDistance() {
            return distance;
        }

        /**
         * Returns the int duration.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Returns the required locations wrapper.
         */
        public Locations getLocations() {
            return locations;
        }

        /**
         * Returns the stored markers list.
         */
        public List<Marker2> getMarkers() {
            return markers;
        }

        /**
         * Writes seven entries in FIELDS order, with the two timestamps through writeCustom and
         * the markers through a ListWriter.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], distance);
                    writer.writeInt(FIELDS[2], duration);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], startedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], completedAt);
                    writer.writeObject(FIELDS[5], locations.marshaller());
                    writer.writeList(FIELDS[6], markers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each marker is written as an object through its own marshaller. The
                            // cast expects every item to be a Marker2, as the mapper produces.
                            for (Object item : items) listItemWriter.writeObject(((Marker2) item).marshaller());
                        }
                    });

                }
            };
        }

        /**
         * Returns the required started_at string.
         */
        public String getStartedAt() {
            return startedAt;
        }

        /**
         * The ints are compared with ==, completedAt with a null-safe test, and the rest with
         * equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TripSummary) {
                TripSummary that = (TripSummary) o;
                return this.typename.equals(that.typename)
                        && this.distance == that.distance
                        && this.duration == that.duration
                        && this.startedAt.equals(that.startedAt)
                        && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
                        && this.locations.equals(that.locations)
                        && this.markers.equals(that.markers);
            }
            return false;
        }

        /**
         * The markers hash uses List.hashCode, so it depends on every marker's cached hash and on
         * their order.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= distance;
                h *= 1000003;
                h ^= duration;
                h *= 1000003;
                h ^= startedAt.hashCode();
                h *= 1000003;
                h ^= (completedAt == null) ? 0 : completedAt.hashCode();
                h *= 1000003;
                h ^= locations.hashCode();
                h *= 1000003;
                h ^= markers.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Trip_summary{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Trip_summary{"
                        + "__typename=" + typename + ", "
                        + "distance=" + distance + ", "
                        + "duration=" + duration + ", "
                        + "started_at=" + startedAt + ", "
                        + "completed_at=" + completedAt + ", "
                        + "locations=" + locations + ", "
                        + "markers=" + markers
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one locations mapper and one marker mapper, the latter shared by every item of the
         * markers list.
         */
        public static final class TripSummaryMapper implements ResponseFieldMapper<TripSummary> {
            public final Locations.LocationsMapper locationsMapper = new Locations.LocationsMapper();
            public final Marker2.MarkerMapper markersMapper = new Marker2.MarkerMapper();

            @Override
            public TripSummary map(ResponseReader reader) {
                // distance and duration are unboxed into int parameters. The custom entries at
                // indexes 3 and 4 are read through the CustomTypeField cast.
                return new TripSummary(
                        reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]),
                        reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Locations>() {
                            @Override
                            public Locations read(ResponseReader reader) {
                                return locationsMapper.map(reader);
                            }
                        }),
                        reader.readList(FIELDS[6], new ResponseReader.ListReader<Marker2>() {
                            // Each marker item is opened as an object and handed to markersMapper.
                            @Override
                            public Marker2 read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<Marker2>() {
                                    @Override
                                    public Marker2 read(ResponseReader reader) {
                                        return markersMapper.map(reader);
                                    }
                                });
                            }
                        })
                );
            }
        }
    }

    /**
     * One entry of Trip2.geofences. FIELDS order (geofence_id, metadata, geometry, radius,
     * arrived_at, exited_at) follows queryDocument() here and differs from MarkerGeofence.
     */
    public static class Geofence {

        /**
         * metadata comes right after geofence_id here, and radius after geometry, so these indexes
         * do not match MarkerGeofence's.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("geofence_id", "geofence_id", null, false, Collections.emptyList()),
                ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
                ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
                ResponseField.forInt("radius", "radius", null, true, Collections.emptyList()),
                ResponseField.forCustomType("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required geofence id string.
         */
        public final String geofenceId;

        /**
         * Optional custom scalar held as a String.
         */
        public final String metadata;

        /**
         * Required shape.
         */
        public final GeofenceShape geometry;

        /**
         * Integer, because radius may be absent.
         */
        public final Integer radius;

        /**
         * Optional custom scalar held as a String.
         */
        public final String arrivedAt;

        /**
         * Optional custom scalar held as a String.
         */
        public final String exitedAt;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Only typename, geofenceId and geometry go through checkNotNull; the rest may be null.
         */
        public Geofence(String typename, String geofenceId, String metadata, GeofenceShape geometry, Integer radius, String arrivedAt, String exitedAt) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.geofenceId = Utils.checkNotNull(geofenceId, "geofence_id == null");
            this.metadata = metadata;
            this.geometry = Utils.checkNotNull(geometry, "geometry == null");
            this.radius = radius;
            this.arrivedAt = arrivedAt;
            this.exitedAt = exitedAt;
        }


        /**
         * May return null.
         */
        public String getArrivedAt() {
            return arrivedAt;
        }

        /**
         * May return null.
         */
        public String getExitedAt() {
            return exitedAt;
        }

        /**
         * Returns the required id.
         */
        public String getGeofenceId() {
            return geofenceId;
        }

        /**
         * Returns the required shape.
         */
        public GeofenceShape getGeometry() {
            return geometry;
        }

        /**
         * Writes seven entries in this class's FIELDS order: metadata before geometry, and radius
         * before the two timestamps.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], geofenceId);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], metadata);
                    writer.writeObject(FIELDS[3], geometry.marshaller());
                    writer.writeInt(FIELDS[4], radius);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], arrivedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], exitedAt);

                }
            };
        }

        /**
         * May return null.
         */
        public String getMetadata() {
            return metadata;
        }

        /**
         * May return null.
         */
        public Integer getRadius() {
            return radius;
        }

        /**
         * Null-safe comparisons for the four optional fields, and direct equals for the three
         * required ones.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Geofence) {
                Geofence that = (Geofence) o;
                return this.typename.equals(that.typename)
                        && this.geofenceId.equals(that.geofenceId)
                        && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata))
                        && this.geometry.equals(that.geometry)
                        && (this.radius == null ? that.radius == null : this.radius.equals(that.radius))
                        && (this.arrivedAt == null ? that.arrivedAt == null : this.arrivedAt.equals(that.arrivedAt))
                        && (this.exitedAt == null ? that.exitedAt == null : this.exitedAt.equals(that.exitedAt));
            }
            return false;
        }

        /**
         * Seven mixing steps in FIELDS order. Each null optional contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= geofenceId.hashCode();
                h *= 1000003;
                h ^= (metadata == null) ? 0 : metadata.hashCode();
                h *= 1000003;
                h ^= geometry.hashCode();
                h *= 1000003;
                h ^= (radius == null) ? 0 : radius.hashCode();
                h *= 1000003;
                h ^= (arrivedAt == null) ? 0 : arrivedAt.hashCode();
                h *= 1000003;
                h ^= (exitedAt == null) ? 0 : exitedAt.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Geofence{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Geofence{"
                        + "__typename=" + typename + ", "
                        + "geofence_id=" + geofenceId + ", "
                        + "metadata=" + metadata + ", "
                        + "geometry=" + geometry + ", "
                        + "radius=" + radius + ", "
                        + "arrived_at=" + arrivedAt + ", "
                        + "exited_at=" + exitedAt
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one GeofenceShapeMapper, shared by every item of Trip2.geofences.
         */
        public static final class GeofenceMapper implements ResponseFieldMapper<Geofence> {
            public final GeofenceShape.GeofenceShapeMapper geometryMapper = new GeofenceShape.GeofenceShapeMapper();

            @Override
            public Geofence map(ResponseReader reader) {
                // Arguments follow this class's FIELDS order, with geometry read fourth and radius
                // fifth.
                return new Geofence(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]),
                        reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GeofenceShape>() {
                            @Override
                            public GeofenceShape read(ResponseReader reader) {
                                return geometryMapper.map(reader);
                            }
                        }),
                        reader.readInt(FIELDS[4]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6])
                );
            }
        }
    }

    /**
     * Variables for the query. The key "trip_id" must match $trip_id in queryDocument() and the argument in
     * Data.FIELDS.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were put.
         * Today that is the single key "trip_id".
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * marshaller() reads this field rather than valueMap. Both hold the value set in the
         * constructor.
         */
        public final String tripId;

        /**
         * tripId is stored and put into the map with no Utils.checkNotNull call; the GetTripQuery
         * constructor makes that call instead.
         */
        public Variables(String tripId) {
            this.tripId = tripId;
            valueMap.put("trip_id", tripId);
        }

        /**
         * Writes the single variable under the key trip_id with writeString. The key must stay
         * equal to the one put into valueMap.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("trip_id", tripId);
                }
            };
        }

        /**
         * Wraps the map in a new unmodifiable view on each call. Callers cannot add entries
         * through the view, and it shows the map's current contents.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Holds the embed_url and share_url strings plus __typename. All three are required forString
     * entries.
     */
    public static class Views {

        /**
         * All three entries have false flags, matching the three Utils.checkNotNull calls.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("embed_url", "embed_url", null, false, Collections.emptyList()),
                ResponseField.forString("share_url", "share_url", null, false, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required embed_url string.
         */
        public final String embedUrl;

        /**
         * Required share_url string.
         */
        public final String shareUrl;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * All three arguments go through Utils.checkNotNull, in FIELDS order.
         */
        public Views(String typename, String embedUrl, String shareUrl) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.embedUrl = Utils.checkNotNull(embedUrl, "embed_url == null");
            this.shareUrl = Utils.checkNotNull(shareUrl, "share_url == null");
        }


        /**
         * Returns the embed_url string unchanged.
         */
        public String getEmbedUrl() {
            return embedUrl;
        }

        /**
         * Writes the three strings in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], embedUrl);
                    writer.writeString(FIELDS[2], shareUrl);

                }
            };
        }

        /**
         * Returns the share_url string unchanged.
         */
        public String getShareUrl() {
            return shareUrl;
        }

        /**
         * Compares the three strings in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Views) {
                Views that = (Views) o;
                return this.typename.equals(that.typename)
                        && this.embedUrl.equals(that.embedUrl)
                        && this.shareUrl.equals(that.shareUrl);
            }
            return false;
        }

        /**
         * Three mixing steps, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= embedUrl.hashCode();
                h *= 1000003;
                h ^= shareUrl.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Views{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Views{"
                        + "__typename=" + typename + ", "
                        + "embed_url=" + embedUrl + ", "
                        + "share_url=" + shareUrl
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds no state and reads three strings.
         */
        public static final class ViewsMapper implements ResponseFieldMapper<Views> {
            @Override
            public Views map(ResponseReader reader) {
                return new Views(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readString(FIELDS[2])
                );
            }
        }
    }

    /**
     * Holds a boolean status with an optional reason string.
     */
    public static class EtaRelevanceData {

        /**
         * status is a forBoolean entry with a false flag, and reason has a true flag.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("reason", "reason", null, true, Collections.emptyList())
        };

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Primitive boolean. The mapper unboxes readBoolean's result into it, so a null there
         * would throw NullPointerException.
         */
        public final boolean status;

        /**
         * Optional reason, null when absent.
         */
        public final String reason;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Only typename goes through Utils.checkNotNull. status is copied, and reason is stored as
         * given.
         */
        public EtaRelevanceData(String typename, boolean status, String reason) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status;
            this.reason = reason;
        }

        /**
         * Writes __typename, the boxed status and the possibly null reason.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], status);
                    writer.writeString(FIELDS[2], reason);

                }
            };
        }

        /**
         * Returns the primitive status.
         */
        public boolean getStatus() {
            return status;
        }

        /**
         * status is compared with ==, and reason with a null-safe test.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EtaRelevanceData) {
                EtaRelevanceData that = (EtaRelevanceData) o;
                return this.typename.equals(that.typename)
                        && this.status == that.status
                        && (this.reason == null ? that.reason == null : this.reason.equals(that.reason));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // The boolean is hashed through Boolean.valueOf(status).hashCode(), which gives
                // 1231 for true and 1237 for false.
                h ^= Boolean.valueOf(status).hashCode();
                h *= 1000003;
                h ^= (reason == null) ? 0 : reason.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label Eta_relevance_data{.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Eta_relevance_data{"
                        + "__typename=" + typename + ", "
                        + "status=" + status + ", "
                        + "reason=" + reason
                        + "}";
            }
            return cachedToString;
        }

        public static final class EtaRelevanceDataMapper implements ResponseFieldMapper<EtaRelevanceData> {

            @Override
            public EtaRelevanceData map(ResponseReader reader) {
                // status is read through reader.readBoolean, the boolean read for entry 1.
                return new EtaRelevanceData(
                        reader.readString(FIELDS[0]),
                        reader.readBoolean(FIELDS[1]),
                        reader.readString(FIELDS[2])
                );
            }
        }
    }

    /**
     * The getTrip object itself. It holds identifiers, timestamps and status, plus the nested
     * objects for ETA data, views, destination, geofences, estimate and summary.
     */
    public static class Trip2 {

        /**
         * Seven entries carry true flags: completed_at, metadata, eta_relevance_data, destination,
         * geofences, estimate and trip_summary. The constructor stores exactly those without
         * Utils.checkNotNull.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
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

        /**
         * Required __typename string.
         */
        public final String typename;

        /**
         * Required trip id string from the response.
         */
        public final String tripId;

        /**
         * Required device id string.
         */
        public final String deviceId;

        /**
         * Required custom scalar held as a String.
         */
        public final String startedAt;

        /**
         * Optional custom scalar, null when absent.
         */
        public final String completedAt;

        /**
         * Optional custom scalar held as a String and not interpreted here.
         */
        public final String metadata;

        /**
         * Required enum, converted from its name with TripStatus.valueOf.
         */
        public final TripStatus status;

        /**
         * May be null.
         */
        public final EtaRelevanceData etaRelevanceData;

        /**
         * Required views object.
         */
        public final Views views;

        /**
         * May be null.
         */
        public final Destination destination;

        /**
         * May be null. equals, hashCode and toString treat the null case separately.
         */
        public final List<Geofence> geofences;

        /**
         * May be null.
         */
        public final Estimate estimate;

        /**
         * May be null.
         */
        public final TripSummary tripSummary;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Checks typename, tripId, deviceId, startedAt, status and views with Utils.checkNotNull,
         * and stores the other seven values as given.
         */
        public Trip2(String typename, String tripId, String deviceId, String startedAt, String completedAt, String metadata, TripStatus status, EtaRelevanceData etaRelevanceData, Views views, Destination destination, List<Geofence> geofences, Estimate estimate, TripSummary tripSummary) {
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


        /**
         * May return null.
         */
        public String getCompletedAt() {
            return completedAt;
        }

        /**
         * May return null.
         */
        public Destination getDestination() {
            return destination;
        }

        /**
         * May return null.
         */
        public Estimate getEstimate() {
            return estimate;
        }

        /**
         * May return null.
         */
        public EtaRelevanceData getEtaRelevanceData() {
            return etaRelevanceData;
        }

        /**
         * May return null.
         */
        public List<Geofence> getGeofences() {
            return geofences;
        }

        /**
         * Writes thirteen entries in FIELDS order. Optional objects pass null in place of a
         * marshaller when absent, and required ones are dereferenced directly.
         */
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
                    // status.name() is called without a null test; checkNotNull in the constructor is
                    // the only guard.
                    writer.writeString(FIELDS[6], status.name());
                    writer.writeObject(FIELDS[7], etaRelevanceData != null ? etaRelevanceData.marshaller() : null);
                    writer.writeObject(FIELDS[8], views.marshaller());
                    writer.writeObject(FIELDS[9], destination != null ? destination.marshaller() : null);
                    // geofences goes to writer.writeList as is, even when null.
                    writer.writeList(FIELDS[10], geofences, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item is cast to Geofence and written as a nested object through
                            // its own marshaller.
                            for (Object item : items) listItemWriter.writeObject(((Geofence) item).marshaller());
                        }
                    });
                    writer.writeObject(FIELDS[11], estimate != null ? estimate.marshaller() : null);
                    writer.writeObject(FIELDS[12], tripSummary != null ? tripSummary.marshaller() : null);

                }
            };
        }

        /**
         * May return null.
         */
        public String getMetadata() {
            return metadata;
        }

        /**
         * Returns the required started_at string.
         */
        public String getStartedAt() {
            return startedAt;
        }

        /**
         * Returns the required enum.
         */
        public TripStatus getStatus() {
            return status;
        }

        /**
         * Returns the required id.
         */
        public String getTripId() {
            return tripId;
        }

        /**
         * May return null.
         */
        public TripSummary getTripSummary() {
            return tripSummary;
        }

        /**
         * Returns the required views object.
         */
        public Views getViews() {
            return views;
        }

        /**
         * The six required fields are compared with equals, and the seven optional ones with
         * null-safe ternaries, in FIELDS order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Trip2) {
                Trip2 that = (Trip2) o;
                return this.typename.equals(that.typename)
                        && this.tripId.equals(that.tripId)
                        && this.deviceId.equals(that.deviceId)
                        && this.startedAt.equals(that.startedAt)
                        && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
                        && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata))
                        && this.status.equals(that.status)
                        && (this.etaRelevanceData == null ? that.etaRelevanceData == null : this.etaRelevanceData.equals(that.etaRelevanceData))
                        && this.views.equals(that.views)
                        && (this.destination == null ? that.destination == null : this.destination.equals(that.destination))
                        && (this.geofences == null ? that.geofences == null : this.geofences.equals(that.geofences))
                        && (this.estimate == null ? that.estimate == null : this.estimate.equals(that.estimate))
                        && (this.tripSummary == null ? that.tripSummary == null : this.tripSummary.equals(that.tripSummary));
            }
            return false;
        }

        /**
         * Thirteen mixing steps in FIELDS order. Each null optional contributes 0, and nested
         * objects add their own cached hashes.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= tripId.hashCode();
                h *= 1000003;
                h ^= deviceId.hashCode();
                h *= 1000003;
                h ^= startedAt.hashCode();
                h *= 1000003;
                h ^= (completedAt == null) ? 0 : completedAt.hashCode();
                h *= 1000003;
                h ^= (metadata == null) ? 0 : metadata.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= (etaRelevanceData == null) ? 0 : etaRelevanceData.hashCode();
                h *= 1000003;
                h ^= views.hashCode();
                h *= 1000003;
                h ^= (destination == null) ? 0 : destination.hashCode();
                h *= 1000003;
                h ^= (geofences == null) ? 0 : geofences.hashCode();
                h *= 1000003;
                h ^= (estimate == null) ? 0 : estimate.hashCode();
                h *= 1000003;
                h ^= (tripSummary == null) ? 0 : tripSummary.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the fixed label GetTrip{. The nested objects print through their own cached
         * strings.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetTrip{"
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
            return cachedToString;
        }

        /**
         * Holds six child mappers, one for each nested object or list, created once with this
         * mapper.
         */
        public static final class TripMapper implements ResponseFieldMapper<Trip2> {
            public final EtaRelevanceData.EtaRelevanceDataMapper etaRelevanceDataMapper = new EtaRelevanceData.EtaRelevanceDataMapper();
            public final Views.ViewsMapper viewsMapper = new Views.ViewsMapper();
            public final Destination.DestinationMapper destinationMapper = new Destination.DestinationMapper();
            public final Geofence.GeofenceMapper geofenceMapper = new Geofence.GeofenceMapper();
            public final Estimate.EstimateMapper estimateMapper = new Estimate.EstimateMapper();
            public final TripSummary.TripSummaryMapper tripSummaryMapper = new TripSummary.TripSummaryMapper();

            @Override
            public Trip2 map(ResponseReader reader) {
                // Scalar entries 0 to 6 are read into locals first, so that the status string can
                // be converted before the constructor call.
                String typename = reader.readString(FIELDS[0]);
                String tripId = reader.readString(FIELDS[1]);
                String deviceId = reader.readString(FIELDS[2]);
                String startedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                String completedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                String statusName = reader.readString(FIELDS[6]);
                // A null status name stays null and is then passed to checkNotNull in the constructor.
                // An unknown name makes TripStatus.valueOf throw IllegalArgumentException.
                // Arguments are evaluated left to right, so that happens before any of the nested
                // objects below are read.
                return new Trip2(
                        typename,
                        tripId,
                        deviceId,
                        startedAt,
                        completedAt,
                        metadata,
                        statusName != null ? TripStatus.valueOf(statusName) : null,
                        reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<EtaRelevanceData>() {
                            @Override
                            public EtaRelevanceData read(ResponseReader reader) {
                                return etaRelevanceDataMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Views>() {
                            @Override
                            public Views read(ResponseReader reader) {
                                return viewsMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Destination>() {
                            @Override
                            public Destination read(ResponseReader reader) {
                                return destinationMapper.map(reader);
                            }
                        }),
                        reader.readList(FIELDS[10], new ResponseReader.ListReader<Geofence>() {
                            // Each geofence list item is opened as an object and mapped by the
                            // shared geofenceMapper.
                            @Override
                            public Geofence read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<Geofence>() {
                                    @Override
                                    public Geofence read(ResponseReader reader) {
                                        return geofenceMapper.map(reader);
                                    }
                                });
                            }
                        }),
                        reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Estimate>() {
                            @Override
                            public Estimate read(ResponseReader reader) {
                                return estimateMapper.map(reader);
                            }
                        }),
                        reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<TripSummary>() {
                            @Override
                            public TripSummary read(ResponseReader reader) {
                                return tripSummaryMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Root of the response. It holds the getTrip result, which may be null.
     */
    public static class Data implements Operation.Data {

        /**
         * The only top-level field is getTrip. Its argument names the variable "trip_id", the same
         * key that Variables puts into valueMap and writes in marshaller(). Renaming it in one place but
         * not the others leaves the query and its variables out of step. The true flag matches the
         * constructor storing trip without Utils.checkNotNull.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("getTrip", "getTrip", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("trip_id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "trip_id").build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null. Every method in this class tests it before use.
         */
        public final Trip2 trip;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;


        /**
         * Stores trip without a check. A null trip gives a Data whose getTrip() returns null.
         */
        public Data(Trip2 trip) {
            this.trip = trip;
        }

        /**
         * Writes getTrip as an object, or passes null in place of a marshaller when trip is null.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], trip != null ? trip.marshaller() : null);
                }
            };
        }

        /**
         * May return null.
         */
        public Trip2 getTrip() {
            return trip;
        }

        /**
         * Two Data objects are equal when both trips are null or the two trips are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.trip == null ? that.trip == null : this.trip.equals(that.trip));
            }
            return false;
        }

        /**
         * With a null trip, h is 1 × 1000003 XOR 0 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (trip == null) ? 0 : trip.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Uses the label Data{ and prints the trip under getTrip.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getTrip=" + trip
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Created by responseFieldMapper() on each call. Its TripMapper field builds the whole
         * chain of child mappers once per DataMapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final Trip2.TripMapper tripMapper = new Trip2.TripMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Whatever reader.readObject returns for getTrip becomes the trip, null included.
                return new Data(
                        reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Trip2>() {
                            @Override
                            public Trip2 read(ResponseReader reader) {
                                return tripMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Mutable helper: tripId(...) sets the field and returns this for chaining, and build() makes
     * the query.
     */
    public static final class Builder {
        /**
         * Public and unchecked until build(). It stays null until tripId(...) is called.
         */
        public String tripId;

        /**
         * Later calls overwrite earlier ones, so the last value set is the one build() uses.
         */
        public Builder tripId(String tripId) {
            this.tripId = tripId;
            return this;
        }

        public GetTripQuery build() {
            // Passes the value through Utils.checkNotNull before construction, and the constructor then
            // makes the same call again.
            Utils.checkNotNull(tripId, "trip_id == null");
            return new GetTripQuery(tripId);
        }
    }
}
