package app.movement;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import types.Activity2;
import types.CustomScalarType;

/**
 * Operation wrapper for "GetMovementStatus", with its variables and the typed response fragments
 * the reader maps into.
 */
public final class GetMovementStatusQuery implements p5.h_2<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
    public static final p5.g_2 OPERATION_NAME = new p5.g_2() {
        @Override
        public String name() {
            return "GetMovementStatus";
        }
    };
    public final Variables variables;

    public static final class Variables extends p5.f_2.b_2 {
        /**
         * The map is transient, so it is skipped by Java serialization; it holds the same two
         * values as the fields, keyed by their wire names.
         */
        public final transient Map<String, Object> valueMap;
        public final String deviceId;
        public final String publishableKey;

        public Variables(String deviceId, String publishableKey) {
            // LinkedHashMap keeps insertion order, so device_id comes before publishable_key when
            // the map is iterated.
            this.valueMap = new LinkedHashMap();
            this.deviceId = deviceId;
            this.publishableKey = publishableKey;
            this.valueMap.put("device_id", deviceId);
            this.valueMap.put("publishable_key", publishableKey);
        }

        public static String getDeviceId(Variables variables) {
            return variables.deviceId;
        }

        public static String getPublishableKey(Variables variables) {
            return variables.publishableKey;
        }

        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view; writes through it throw UnsupportedOperationException,
            // yet it still reflects the backing map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public p5.b_2 a() {
            return new p5.b_2() {
                @Override
                public void a(p5.c_2 writer) {
                    // The names written here must stay the same as the keys put into valueMap in
                    // the constructor.
                    writer.a("device_id", Variables.getDeviceId(Variables.this));
                    writer.a("publishable_key", Variables.getPublishableKey(Variables.this));
                }
            };
        }
    }

    public static class AsDeviceStatusMarkerData {
        /**
         * The order of this array is relied on by index in marshaller and Mapper: index 0 is
         * __typename, 1 is distance, and so on up to 7 for end. Inserting or reordering entries
         * shifts every FIELDS[n] use below.
         */
        public static final p5.k_2[] FIELDS = new p5.k_2[]{p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), p5.k_2.h("distance", "distance", null, true, Collections.emptyList()), p5.k_2.h("duration", "duration", null, false, Collections.emptyList()), p5.k_2.k("reason", "reason", null, true, Collections.emptyList()), p5.k_2.k("value", "value", null, false, Collections.emptyList()), p5.k_2.k("activity", "activity", null, true, Collections.emptyList()), p5.k_2.j("start", "start", null, false, Collections.emptyList()), p5.k_2.j("end", "end", null, false, Collections.emptyList())};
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
         * Only typename, value, start and end are required. r5.g_2.b is given a message naming the
         * field, so a null there fails at construction, while distance, reason and activity may be
         * null.
         */
        public AsDeviceStatusMarkerData(String typename, Integer distance, int duration, String reason, String value, Activity2 activity, Start start, End end) {
            this.typename = r5.g_2.b(typename, "__typename == null");
            this.distance = distance;
            this.duration = duration;
            this.reason = reason;
            this.value = r5.g_2.b(value, "value == null");
            this.activity = activity;
            this.start = r5.g_2.b(start, "start == null");
            this.end = r5.g_2.b(end, "end == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(AsDeviceStatusMarkerData.FIELDS[0], AsDeviceStatusMarkerData.this.typename);
                    writer.a(AsDeviceStatusMarkerData.FIELDS[1], AsDeviceStatusMarkerData.this.distance);
                    writer.a(AsDeviceStatusMarkerData.FIELDS[2], AsDeviceStatusMarkerData.this.duration);
                    writer.f(AsDeviceStatusMarkerData.FIELDS[3], AsDeviceStatusMarkerData.this.reason);
                    writer.f(AsDeviceStatusMarkerData.FIELDS[4], AsDeviceStatusMarkerData.this.value);
                    p5.k_2 activityField = AsDeviceStatusMarkerData.FIELDS[5];
                    Activity2 activity2 = AsDeviceStatusMarkerData.this.activity;
                    // The enum is written by its constant name, the same form the Mapper passes
                    // back to Activity2.valueOf, so a round trip keeps the value.
                    writer.f(activityField, activity2 != null ? activity2.name() : null);
                    writer.e(AsDeviceStatusMarkerData.FIELDS[6], AsDeviceStatusMarkerData.this.start.marshaller());
                    writer.e(AsDeviceStatusMarkerData.FIELDS[7], AsDeviceStatusMarkerData.this.end.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // The cached string is built once. Since all described fields are final, a stale cache
            // cannot arise; two threads racing here build equal strings.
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
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsDeviceStatusMarkerData) {
                AsDeviceStatusMarkerData that = (AsDeviceStatusMarkerData) o;
                // Nullable fields are compared null-safely; required fields use equals directly,
                // which relies on the constructor having rejected nulls.
                if (!(this.typename.equals(that.typename) && (this.distance != null ? this.distance.equals(that.distance) : that.distance == null) && this.duration == that.duration && (this.reason != null ? this.reason.equals(that.reason) : that.reason == null) && this.value.equals(that.value) && (this.activity != null ? this.activity.equals(that.activity) : that.activity == null) && this.start.equals(that.start) && this.end.equals(that.end))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        // The hash code is computed once and then cached.
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Null optional fields (distance, reason, activity) contribute 0, matching equals,
                // which treats two nulls as equal. The unsynchronized check-then-set can run twice
                // under a race, but both runs yield the same value because every field is final.
                this.hashCode = ((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.distance == null ? 0 : this.distance.hashCode())) * 1000003) ^ this.duration) * 1000003) ^ (this.reason == null ? 0 : this.reason.hashCode())) * 1000003) ^ this.value.hashCode()) * 1000003) ^ (this.activity == null ? 0 : this.activity.hashCode())) * 1000003) ^ this.start.hashCode()) * 1000003) ^ this.end.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements p5.l_2<AsDeviceStatusMarkerData> {
            /**
             * Nested mappers are created once per Mapper and reused for every row read.
             */
            public final Start.Mapper startFieldMapper = new Start.Mapper();
            public final End.Mapper endFieldMapper = new End.Mapper();

            @Override
            public AsDeviceStatusMarkerData a(p5.n_2 responseReader) {
                String typename = responseReader.g(AsDeviceStatusMarkerData.FIELDS[0]);
                Integer distance = responseReader.f(AsDeviceStatusMarkerData.FIELDS[1]);
                // Duration is declared non-null in FIELDS, so the reader's Integer is unboxed
                // straight away; a missing value would throw NullPointerException here rather than
                // reach the constructor check.
                int duration = responseReader.f(AsDeviceStatusMarkerData.FIELDS[2]).intValue();
                String reason = responseReader.g(AsDeviceStatusMarkerData.FIELDS[3]);
                String value = responseReader.g(AsDeviceStatusMarkerData.FIELDS[4]);
                String activityName = responseReader.g(AsDeviceStatusMarkerData.FIELDS[5]);
                // The activity name must match an Activity2 constant exactly, since valueOf throws
                // IllegalArgumentException on any unknown string. A null name maps to a null
                // activity.
                Activity2 activity = activityName != null ? Activity2.valueOf(activityName) : null;
                // The nested object is read through a callback that hands the sub-reader to the
                // Start mapper.
                Start start = responseReader.d(AsDeviceStatusMarkerData.FIELDS[6], new p5.n_2.d_2<Start>() {
                    @Override
                    public Start a(p5.n_2 reader) {
                        return Mapper.this.startFieldMapper.a(reader);
                    }
                });
                End end = responseReader.d(AsDeviceStatusMarkerData.FIELDS[7], new p5.n_2.d_2<End>() {
                    @Override
                    public End a(p5.n_2 reader) {
                        return Mapper.this.endFieldMapper.a(reader);
                    }
                });
                return new AsDeviceStatusMarkerData(typename, distance, duration, reason, value, activity, start, end);
            }
        }
    }

    public static class Geometry2 {
        /**
         * Index 0 is __typename and 1 is the coordinates list; the marshaller and Mapper below
         * both depend on this order.
         */
        public static final p5.k_2[] FIELDS = new p5.k_2[]{p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())};
        public final List<Double> coordinates;
        public volatile String stringCache;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeComputed;

        public Geometry2(String typename, List<Double> coordinates) {
            this.typename = r5.g_2.b(typename, "__typename == null");
            // The list is stored as given, not copied, so equals and the cached hash assume the
            // caller does not change it afterwards.
            this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(Geometry2.FIELDS[0], Geometry2.this.typename);
                    writer.b(Geometry2.FIELDS[1], Geometry2.this.coordinates, new p5.o_2.b_2() {
                        @Override
                        public void a(Object items, p5.o_2.a_2 listItemWriter) {
                            // Each list element is passed to the item writer as it is; the Mapper
                            // reads each one back with readDouble.
                            listItemWriter.b(items);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label printed here differs from the class name; the string is only for
                // display and has no effect on equality.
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
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Geometry2) {
                Geometry2 that = (Geometry2) o;
                if (!(this.typename.equals(that.typename) && this.coordinates.equals(that.coordinates))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Hash follows the same multiply-xor scheme as the other fragments: (typename hash
                // ^ 1000003) * 1000003, then xor with the list hash. Integer overflow wraps, as
                // Java int arithmetic does.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.coordinates.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements p5.l_2<Geometry2> {
            @Override
            public Geometry2 a(p5.n_2 responseReader) {
                return new Geometry2(responseReader.g(Geometry2.FIELDS[0]), responseReader.c(Geometry2.FIELDS[1], new p5.n_2.c_2<Double>() {
                    @Override
                    public Double a(p5.n_2.b_2 reader) {
                        return reader.readDouble();
                    }
                }));
            }
        }
    }

    public static class StartLocation3 {
        /**
         * recorded_at is a custom scalar of type AWSDATETIME, held here as a String; it is written
         * through the custom-scalar overload and read back with h and a String cast.
         */
        public static final p5.k_2[] FIELDS = new p5.k_2[]{p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), p5.k_2.e("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()), p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList())};
        public volatile boolean hashCodeComputed;
        public final Geometry2 geometry;
        public volatile int hashCode;
        public volatile String stringCache;
        public final String typename;
        public final String recordedAt;

        public StartLocation3(String typename, String recordedAt, Geometry2 geometry) {
            this.typename = r5.g_2.b(typename, "__typename == null");
            this.recordedAt = r5.g_2.b(recordedAt, "recorded_at == null");
            this.geometry = r5.g_2.b(geometry, "geometry == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(StartLocation3.FIELDS[0], StartLocation3.this.typename);
                    // The cast to p5.k_2.c_2 holds because FIELDS[1] is built with p5.k_2.e, which
                    // takes a scalar type.
                    writer.c((p5.k_2.c_2) StartLocation3.FIELDS[1], StartLocation3.this.recordedAt);
                    writer.e(StartLocation3.FIELDS[2], StartLocation3.this.geometry.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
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
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof StartLocation3) {
                StartLocation3 that = (StartLocation3) o;
                if (!(this.typename.equals(that.typename) && this.recordedAt.equals(that.recordedAt) && this.geometry.equals(that.geometry))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.recordedAt.hashCode()) * 1000003) ^ this.geometry.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements p5.l_2<StartLocation3> {
            public final Geometry2.Mapper geometryFieldMapper = new Geometry2.Mapper();

            @Override
            public StartLocation3 a(p5.n_2 responseReader) {
                return new StartLocation3(responseReader.g(StartLocation3.FIELDS[0]), (String) responseReader.h((p5.k_2.c_2) StartLocation3.FIELDS[1]), responseReader.d(StartLocation3.FIELDS[2], new p5.n_2.d_2<Geometry2>() {
                    @Override
                    public Geometry2 a(p5.n_2 reader) {
                        return Mapper.this.geometryFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class RouteTo2 {
        /**
         * duration and distance are both non-null here, unlike in AsDeviceStatusMarkerData, so
         * both are primitive ints.
         */
        public static final p5.k_2[] FIELDS = new p5.k_2[]{p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), p5.k_2.h("duration", "duration", null, false, Collections.emptyList()), p5.k_2.h("distance", "distance", null, false, Collections.emptyList()), p5.k_2.j("start_location", "start_location", null, false, Collections.emptyList())};
        public volatile boolean hashCodeComputed;
        public final int distance;
        public volatile int hashCode;
        public final int duration;
        public volatile String stringCache;
        public final StartLocation3 startLocation;
        public final String typename;

        public RouteTo2(String typename, int duration, int distance, StartLocation3 startLocation) {
            this.typename = r5.g_2.b(typename, "__typename == null");
            this.duration = duration;
            this.distance = distance;
            this.startLocation = r5.g_2.b(startLocation, "start_location == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(RouteTo2.FIELDS[0], RouteTo2.this.typename);
                    writer.a(RouteTo2.FIELDS[1], RouteTo2.this.duration);
                    writer.a(RouteTo2.FIELDS[2], RouteTo2.this.distance);
                    writer.e(RouteTo2.FIELDS[3], RouteTo2.this.startLocation.marshaller());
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
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof RouteTo2) {
                RouteTo2 that = (RouteTo2) o;
                if (!(this.typename.equals(that.typename) && this.duration == that.duration && this.distance == that.distance && this.startLocation.equals(that.startLocation))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The fields feed in the order typename, duration, distance, start_location;
                // changing this order changes the hash values but not equality.
                this.hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.duration) * 1000003) ^ this.distance) * 1000003) ^ this.startLocation.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements p5.l_2<RouteTo2> {
            public final StartLocation3.Mapper startLocationFieldMapper = new StartLocation3.Mapper();

            @Override
            public RouteTo2 a(p5.n_2 responseReader) {
                // Both numeric fields are unboxed right away, so a null from the reader raises
                // NullPointerException before the constructor runs.
                return new RouteTo2(responseReader.g(RouteTo2.FIELDS[0]), responseReader.f(RouteTo2.FIELDS[1]).intValue(), responseReader.f(RouteTo2.FIELDS[2]).intValue(), responseReader.d(RouteTo2.FIELDS[3], new p5.n_2.d_2<StartLocation3>() {
                    @Override
                    public StartLocation3 a(p5.n_2 reader) {
                        return Mapper.this.startLocationFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class Location3 {
        public static final p5.k_2[] FIELDS = new p5.k_2[]{p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())};
        public final List<Double> coordinates;
        public volatile String stringCache;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeComputed;

        public Location3(String typename, List<Double> coordinates) {
            this.typename = r5.g_2.b(typename, "__typename == null");
            this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(Location3.FIELDS[0], Location3.this.typename);
                    writer.b(Location3.FIELDS[1], Location3.this.coordinates, new p5.o_2.b_2() {
                        @Override
                        public void a(Object items, p5.o_2.a_2 listItemWriter) {
                            listItemWriter.b(items);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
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
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Location3) {
                Location3 that = (Location3) o;
                if (!(this.typename.equals(that.typename) && this.coordinates.equals(that.coordinates))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.coordinates.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements p5.l_2<Location3> {
            @Override
            public Location3 a(p5.n_2 responseReader) {
                return new Location3(responseReader.g(Location3.FIELDS[0]), responseReader.c(Location3.FIELDS[1], new p5.n_2.c_2<Double>() {
                    @Override
                    public Double a(p5.n_2.b_2 reader) {
                        return reader.readDouble();
                    }
                }));
            }
        }
    }

    public static class AsTripMarkerData {
        /**
         * Index 1 is AWSDATETIME and 2 is AWSJSON; both are held as Strings, and the casts in
         * marshaller and Mapper rely on these being built with p5.k_2.e.
         */
        public static final p5.k_2[] FIELDS = new p5.k_2[]{p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), p5.k_2.e("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()), p5.k_2.e("metadata", "metadata", null, false, CustomScalarType.AWSJSON, Collections.emptyList()), p5.k_2.j("location", "location", null, false, Collections.emptyList()), p5.k_2.j("route_to", "route_to", null, false, Collections.emptyList())};
        public volatile boolean hashCodeComputed;
        public volatile int hashCode;
        public final String metadata;
        public final Location3 location;
        public final RouteTo2 routeTo;
        public volatile String stringCache;
        public final String typename;
        public final String recordedAt;

        public AsTripMarkerData(String typename, String recordedAt, String metadata, Location3 location, RouteTo2 routeTo) {
            this.typename = r5.g_2.b(typename, "__typename == null");
            this.recordedAt = r5.g_2.b(recordedAt, "recorded_at == null");
            // metadata is the raw AWSJSON text, so equality and hashing compare the literal
            // string. Two JSON bodies with the same meaning but different formatting are not
            // equal.
            this.metadata = r5.g_2.b(metadata, "metadata == null");
            this.location = r5.g_2.b(location, "location == null");
            this.routeTo = r5.g_2.b(routeTo, "route_to == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(AsTripMarkerData.FIELDS[0], AsTripMarkerData.this.typename);
                    writer.c((p5.k_2.c_2) AsTripMarkerData.FIELDS[1], AsTripMarkerData.this.recordedAt);
                    // Metadata goes through the custom-scalar writer so the AWSJSON type in
                    // FIELDS[2] governs its encoding.
                    writer.c((p5.k_2.c_2) AsTripMarkerData.FIELDS[2], AsTripMarkerData.this.metadata);
                    writer.e(AsTripMarkerData.FIELDS[3], AsTripMarkerData.this.location.marshaller());
                    writer.e(AsTripMarkerData.FIELDS[4], AsTripMarkerData.this.routeTo.marshaller());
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
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsTripMarkerData) {
                AsTripMarkerData that = (AsTripMarkerData) o;
                if (!(this.typename.equals(that.typename) && this.recordedAt.equals(that.recordedAt) && this.metadata.equals(that.metadata) && this.location.equals(that.location) && this.routeTo.equals(that.routeTo))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // All five fields are non-null, so this hash has no null branches, unlike
                // AsDeviceStatusMarkerData.
                this.hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.recordedAt.hashCode()) * 1000003) ^ this.metadata.hashCode()) * 1000003) ^ this.location.hashCode()) * 1000003) ^ this.routeTo.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements p5.l_2<AsTripMarkerData> {
            public final Location3.Mapper locationFieldMapper = new Location3.Mapper();
            public final RouteTo2.Mapper routeToFieldMapper = new RouteTo2.Mapper();

            @Override
            public AsTripMarkerData a(p5.n_2 responseReader) {
                // Arguments are read in FIELDS order and passed in the constructor's parameter
                // order; location and route_to each go through their own nested mapper.
                return new AsTripMarkerData(responseReader.g(AsTripMarkerData.FIELDS[0]), (String) responseReader.h((p5.k_2.c_2) AsTripMarkerData.FIELDS[1]), (String) responseReader.h((p5.k_2.c_2) AsTripMarkerData.FIELDS[2]), responseReader.d(AsTripMarkerData.FIELDS[3], new p5.n_2.d_2<Location3>() {
                    @Override
                    public Location3 a(p5.n_2 reader) {
                        return Mapper.this.locationFieldMapper.a(reader);
                    }
                }), responseReader.d(AsTripMarkerData.FIELDS[4], new p5.n_2.d_2<RouteTo2>() {
                    @Override
                    public RouteTo2 a(p5.n_2 reader) {
                        return Mapper.this.routeToFieldMapper.a(reader);
                    }
                }));
            }
        }
    }
}
