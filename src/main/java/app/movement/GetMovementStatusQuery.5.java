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
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import type.CustomScalarType;
import type.MarkerType;

// GraphQL query for a device's movement status, with its variables and the response types
// for trip summaries, locations, markers and polylines.
public final class GetMovementStatusQuery implements Query<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
    /**
     * This name identifies the operation to the Apollo runtime. Changing it changes how the
     * operation is labelled.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMovementStatus";
        }
    };

    /**
     * The variables of this query instance.
     */
    public final GetMovementStatusQuery.Variables variables;

    /**
     * The query's input variables. Both are written as strings under their GraphQL names.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * It is insertion-ordered, so valueMap() reports device_id before publishable_key. It is
         * transient, so it is left out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final String deviceId;

        public final String publishableKey;

        public Variables(String deviceId, String publishableKey) {
            this.deviceId = deviceId;
            this.publishableKey = publishableKey;
            // These keys must match the names written in marshaller() below, because both describe
            // the same variables.
            this.valueMap.put("device_id", deviceId);
            this.valueMap.put("publishable_key", publishableKey);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("device_id", deviceId);
                    writer.writeString("publishable_key", publishableKey);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // This is a read-only view of the live map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Polymorphic marker payload. It holds one concrete variant, chosen by __typename.
     */
    public static class MarkerData {
        /**
         * fields[0] is the plain __typename. fields[1] to fields[3] are type conditions, one per
         * fragment, and map() reads them in this order. At most one of them is expected to match a
         * given __typename, so at most one as* field is non-null.
         */
        public static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.g("__typename", "__typename", Arrays.asList("GeofenceMarkerData")), ResponseField.g("__typename", "__typename", Arrays.asList("TripMarkerData")), ResponseField.g("__typename", "__typename", Arrays.asList("DeviceStatusMarkerData"))};

        public final String typename;

        public final AsGeofenceMarkerData asGeofenceMarkerData;

        public final AsTripMarkerData asTripMarkerData;

        public final AsDeviceStatusMarkerData asDeviceStatusMarkerData;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        /**
         * Only typename is required. Each fragment is null when the response's __typename did not
         * match its type condition.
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
                    writer.writeString(GetMovementStatusQuery.MarkerData.fields[0], GetMovementStatusQuery.MarkerData.this.typename);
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
                return (this.typename.equals(that.typename) && ((this.asGeofenceMarkerData == null) ? (that.asGeofenceMarkerData == null) : this.asGeofenceMarkerData.equals(that.asGeofenceMarkerData)) && ((this.asTripMarkerData == null) ? (that.asTripMarkerData == null) : this.asTripMarkerData.equals(that.asTripMarkerData)) && ((this.asDeviceStatusMarkerData == null) ? (that.asDeviceStatusMarkerData == null) : this.asDeviceStatusMarkerData.equals(that.asDeviceStatusMarkerData)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both see hashCodeComputed as false and compute the value twice. That
            // is harmless because the result is deterministic. hashCodeCache is written before the
            // flag, so a reader that sees the flag set also sees the stored value.
            if (!this.hashCodeComputed) {
                int h = 1;
                // The hash and the per-instance caches are safe only because every field is final
                // and set once in the constructor. Each step multiplies by 1000003 and then XORs
                // in the next field, so field order changes the result. A null fragment adds 0,
                // which keeps the hash consistent with equals, where two nulls count as equal.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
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
            // The label "Data1" differs from the class name. Anything that parses this text
            // depends on that label.
            if (this.toStringCache == null)
                this.toStringCache = "Data1{__typename=" + this.typename + ", asGeofenceMarkerData=" + this.asGeofenceMarkerData + ", asTripMarkerData=" + this.asTripMarkerData + ", asDeviceStatusMarkerData=" + this.asDeviceStatusMarkerData + "}";
            return this.toStringCache;
        }

        public static final class MarkerDataMapper implements ResponseFieldMapper<GetMovementStatusQuery.MarkerData> {
            public final AsGeofenceMarkerData.AsGeofenceMarkerDataMapper AsGeofenceMarkerDataMapper = new AsGeofenceMarkerData.AsGeofenceMarkerDataMapper();

            public final AsTripMarkerData.Mapper AsTripMarkerDataMapper = new AsTripMarkerData.Mapper();

            public final AsDeviceStatusMarkerData.Mapper AsDeviceStatusMarkerDataMapper = new AsDeviceStatusMarkerData.Mapper();

            @Override
            public GetMovementStatusQuery.MarkerData map(ResponseReader reader) {
                // The typename has to be read before the conditional reads, because
                // readConditional picks a branch by comparing this typename against each field's
                // type list.
                String typename = reader.g(GetMovementStatusQuery.MarkerData.fields[0]);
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
     * One marker on a trip. All three fields are required, so the constructor throws if the
     * response lacks any of them.
     */
    public static class Marker2 {
        public static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.k("type", "type", null, false, Collections.emptyList()), ResponseField.j("data", "data", null, false, Collections.emptyList())};

        public final String typename;

        public final MarkerType type;

        public final MarkerData data;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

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
                    // The enum is written by its constant name, so it round-trips through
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
            public final GetMovementStatusQuery.MarkerData.MarkerDataMapper markerDataFieldMapper = new GetMovementStatusQuery.MarkerData.MarkerDataMapper();

            @Override
            public GetMovementStatusQuery.Marker2 map(ResponseReader reader) {
                String typename = reader.g(GetMovementStatusQuery.Marker2.fields[0]);
                String typeStr = reader.g(GetMovementStatusQuery.Marker2.fields[1]);
                // valueOf throws IllegalArgumentException for a name that MarkerType does not
                // declare. A null typeStr becomes null here, and the constructor then rejects it.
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
     * A single location sample: a list of numbers plus an AWSDateTime timestamp that is kept as a
     * string.
     */
    public static class Coordinate {
        public static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.i("coordinate", "coordinate", null, false, Collections.emptyList()), ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())};

        public final String typename;

        /**
         * The length and order of this list come from the server. This class does not check either
         * one.
         */
        public final List<Double> coordinate;

        public final String timestamp;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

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
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each list item is passed through as a raw value. No per-element
                            // conversion happens.
                            listItemWriter.b(item);
                        }
                    });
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
                String typename = reader.g(GetMovementStatusQuery.Coordinate.fields[0]);
                List<Double> coordinate = reader.readList(GetMovementStatusQuery.Coordinate.fields[1], new ResponseReader.ListReader<Double>() {
                    @Override
                    public Double read(ResponseReader.ListItemReader reader) {
                        return reader.readDouble();
                    }
                });
                // The cast assumes the custom-scalar adapter for AWSDATETIME yields a String. Any
                // other mapping would throw ClassCastException here.
                String timestamp = (String)reader.readCustomType((ResponseField.CustomTypeField)GetMovementStatusQuery.Coordinate.fields[2]);
                return new GetMovementStatusQuery.Coordinate(typename, coordinate, timestamp);
            }
        }
    }

    /**
     * Wrapper for the trip's ordered list of coordinates. An empty list is accepted, and only null
     * is rejected.
     */
    public static class Locations {
        public static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.i("coordinates", "coordinates", null, false, Collections.emptyList())};

        public final String typename;

        public final List<Coordinate> coordinates;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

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
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item must be a Coordinate, because the cast throws for any
                            // other type.
                            listItemWriter.writeObject(((GetMovementStatusQuery.Coordinate)item).marshaller());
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
                this.toStringCache = "Locations{__typename=" + this.typename + ", coordinates=" + this.coordinates + "}";
            return this.toStringCache;
        }

        public static final class LocationsMapper implements ResponseFieldMapper<GetMovementStatusQuery.Locations> {
            public final GetMovementStatusQuery.Coordinate.CoordinateMapper coordinateFieldMapper = new GetMovementStatusQuery.Coordinate.CoordinateMapper();

            @Override
            public GetMovementStatusQuery.Locations map(ResponseReader reader) {
                String typename = reader.g(GetMovementStatusQuery.Locations.fields[0]);
                List<GetMovementStatusQuery.Coordinate> coordinates = reader.readList(GetMovementStatusQuery.Locations.fields[1], new ResponseReader.ListReader<GetMovementStatusQuery.Coordinate>() {
                    @Override
                    public GetMovementStatusQuery.Coordinate read(ResponseReader.ListItemReader reader) {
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
     * Summary of one trip. completed_at is the only nullable field, and it is declared nullable in
     * fields[4].
     */
    public static class TripSummary {
        public static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("distance", "distance", null, false, Collections.emptyList()), ResponseField.h("duration", "duration", null, false, Collections.emptyList()), ResponseField.forCustomType("started_at", "started_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("completed_at", "completed_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.j("locations", "locations", null, false, Collections.emptyList()), ResponseField.i("markers", "markers", null, false, Collections.emptyList())};

        public final String typename;

        /**
         * distance and duration are primitive ints, so they cannot carry null. Their units are set
         * by the server.
         */
        public final int distance;

        public final int duration;

        public final String startedAt;

        public final String completedAt;

        public final Locations locations;

        public final List<Marker2> markers;

        public volatile String toStringCache;

        public volatile int hashCodeCache;

        public volatile boolean hashCodeComputed;

        public TripSummary(String typename, int distance, int duration, String startedAt, String completedAt, Locations locations, List<Marker2> markers) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.distance = distance;
            this.duration = duration;
            this.startedAt = Utils.checkNotNull(startedAt, "started_at == null");
            // Not checked for null. A null value is expected while the trip has not completed.
            this.completedAt = completedAt;
            this.locations = Utils.checkNotNull(locations, "locations == null");
            this.markers = Utils.checkNotNull(markers, "markers == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetMovementStatusQuery.TripSummary.fields[0], GetMovementStatusQuery.TripSummary.this.typename);
                    writer.writeInt(GetMovementStatusQuery.TripSummary.fields[1], Integer.valueOf(GetMovementStatusQuery.TripSummary.this.distance));
                    writer.writeInt(GetMovementStatusQuery.TripSummary.fields[2], Integer.valueOf(GetMovementStatusQuery.TripSummary.this.duration));
                    writer.writeCustom((ResponseField.CustomTypeField) GetMovementStatusQuery.TripSummary.fields[3], GetMovementStatusQuery.TripSummary.this.startedAt);
                    // This may write a null completedAt. fields[4] is declared optional, so that
                    // is allowed.
                    writer.writeCustom((ResponseField.CustomTypeField) GetMovementStatusQuery.TripSummary.fields[4], GetMovementStatusQuery.TripSummary.this.completedAt);
                    writer.writeObject(GetMovementStatusQuery.TripSummary.fields[5], GetMovementStatusQuery.TripSummary.this.locations.marshaller());
                    writer.writeList(GetMovementStatusQuery.TripSummary.fields[6], GetMovementStatusQuery.TripSummary.this.markers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((GetMovementStatusQuery.Marker2)item).marshaller());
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
                // completedAt is the only field that gets a null-aware comparison, which matches
                // its being the only nullable one.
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
                // Ints are XORed in directly, with no hashCode() call needed.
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
            // The label "Trip_summary" follows the GraphQL field name rather than the class name.
            if (this.toStringCache == null)
                this.toStringCache = "Trip_summary{__typename=" + this.typename + ", distance=" + this.distance + ", duration=" + this.duration + ", started_at=" + this.startedAt + ", completed_at=" + this.completedAt + ", locations=" + this.locations + ", markers=" + this.markers + "}";
            return this.toStringCache;
        }

        public static final class TripSummaryMapper implements ResponseFieldMapper<GetMovementStatusQuery.TripSummary> {
            public final GetMovementStatusQuery.Locations.LocationsMapper locationsFieldMapper = new GetMovementStatusQuery.Locations.LocationsMapper();

            public final GetMovementStatusQuery.Marker2.MarkerMapper marker2FieldMapper = new GetMovementStatusQuery.Marker2.MarkerMapper();

            @Override
            public GetMovementStatusQuery.TripSummary map(ResponseReader reader) {
                String typename = reader.g(GetMovementStatusQuery.TripSummary.fields[0]);
                // This reads a non-optional int. The response must contain this field for the
                // unboxed assignment to work.
                int distance = reader.f(GetMovementStatusQuery.TripSummary.fields[1]);
                int duration = reader.f(GetMovementStatusQuery.TripSummary.fields[2]);
                String startedAt = (String)reader.readCustomType((ResponseField.CustomTypeField)GetMovementStatusQuery.TripSummary.fields[3]);
                String completedAt = (String)reader.readCustomType((ResponseField.CustomTypeField)GetMovementStatusQuery.TripSummary.fields[4]);
                GetMovementStatusQuery.Locations locations = reader.readObject(GetMovementStatusQuery.TripSummary.fields[5], new ResponseReader.ObjectReader<GetMovementStatusQuery.Locations>() {
                    @Override
                    public GetMovementStatusQuery.Locations read(ResponseReader reader) {
                        return GetMovementStatusQuery.TripSummary.TripSummaryMapper.this.locationsFieldMapper.map(reader);
                    }
                });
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
     * A polyline made up of nested coordinate lists, where each inner list is one point.
     */
    public static class Polyline {
        public static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.i("coordinates", "coordinates", null, false, Collections.emptyList())};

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
         * This returns the stored list itself, not a copy.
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
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each inner list is written as a raw value, not as a nested object.
                            listItemWriter.b(item);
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
                String typename = reader.g(GetMovementStatusQuery.Polyline.fields[0]);
                // The outer list holds points and each inner list holds the numbers of one point.
                // Both levels are read as lists of doubles.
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
}
