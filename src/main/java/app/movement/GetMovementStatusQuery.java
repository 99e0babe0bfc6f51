package app.movement;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query to get information about a device's current status, location, battery and trips
 */
public final class GetMovementStatusQuery implements p5.h_2<app.movement.GetMovementStatusQuery.Data, app.movement.GetMovementStatusQuery.Data, app.movement.GetMovementStatusQuery.Variables> {

    /**
     * The operation name is a single shared constant, so every instance of this query reports the
     * same name.
     */
    public static final p5.g_2 OPERATION_NAME = new p5.g_2() {
        @Override
        public String name() {
            return "GetMovementStatus";
        }
    };

    public final app.movement.GetMovementStatusQuery.Variables variables;

    /**
     * Both arguments are checked before Variables is built, so a query never exists with a missing
     * device id or publishable key.
     */
    public GetMovementStatusQuery(String deviceId, String publishableKey) {
        r5.g_2.b(deviceId, "device_id == null");
        r5.g_2.b(publishableKey, "publishable_key == null");
        // Variables captures both values once; the fields are final, so a built query cannot
        // change its arguments.
        this.variables = new app.movement.GetMovementStatusQuery.Variables(deviceId, publishableKey);
    }

    /**
     * Operation id of this query.
     */
    @Override
    public String a() {
        // This id and the document returned by c() are fixed strings written separately. Editing
        // the query text does not change this value, and changing this value does not change the
        // text.
        return "7f7047625fea5ff55af6850b639a956888fb8b94e3371d2b40e8d6b079d69315";
    }

    /**
     * Query document sent to the server.
     */
    @Override
    public String c() {
        // Every selection set asks for __typename. The model classes below treat it as required,
        // so removing it from a level makes that level's mapper pass null into a constructor that
        // rejects it.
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

    @Override
    public app.movement.GetMovementStatusQuery.Data e(app.movement.GetMovementStatusQuery.Data data) {
        // The response data is passed through unchanged, so the wrapped type and the data type are
        // the same class.
        return data;
    }

    @Override
    public app.movement.GetMovementStatusQuery.Variables d() {
        // The same Variables instance is returned on every call. It is built once in the
        // constructor.
        return variables;
    }

    @Override
    public p5.l_2<Data> b() {
        // A new DataMapper is created on each call, so no mapper state is shared between parses.
        return new app.movement.GetMovementStatusQuery.Data.DataMapper();
    }

    @Override
    public p5.g_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Setters accept null; the check happens only in build().
     */
    public static app.movement.GetMovementStatusQuery.Builder builder() {
        return new app.movement.GetMovementStatusQuery.Builder();
    }

    /**
     * A builder for {@link app.movement.GetMovementStatusQuery}.
     */
    public static final class Builder {
        public String deviceId;

        public String publishableKey;

        public app.movement.GetMovementStatusQuery.Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public app.movement.GetMovementStatusQuery.Builder setPublishableKey(String publishableKey) {
            this.publishableKey = publishableKey;
            return this;
        }

        /**
         * The same checks run in build() and again in the constructor. A builder missing either
         * value fails here, with the same message the constructor would give.
         */
        public app.movement.GetMovementStatusQuery build() {
            r5.g_2.b(deviceId, "device_id == null");
            r5.g_2.b(publishableKey, "publishable_key == null");
            return new app.movement.GetMovementStatusQuery(deviceId, publishableKey);
        }
    }

    public static final class Variables extends p5.f_2.b_2 {
        public final String deviceId;

        public final String publishableKey;

        /**
         * The map is transient, so it is not part of the serialized form; only the two final
         * string fields are. LinkedHashMap keeps insertion order, so device_id always comes before
         * publishable_key.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String deviceId, String publishableKey) {
            this.deviceId = deviceId;
            this.publishableKey = publishableKey;
            // The keys are the GraphQL variable names from the document, not the Java field names.
            this.valueMap.put("device_id", deviceId);
            this.valueMap.put("publishable_key", publishableKey);
        }

        public static String getDeviceId(app.movement.GetMovementStatusQuery.Variables variables) {
            return variables.deviceId;
        }

        public static String getPublishableKey(app.movement.GetMovementStatusQuery.Variables variables) {
            return variables.publishableKey;
        }

        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view. Any attempt to modify it throws
            // UnsupportedOperationException, and the backing map stays private to this instance.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public p5.b_2 a() {
            return new p5.b_2() {
                @Override
                public void a(p5.c_2 writer) {
                    // The writer emits the two variables in the same order and under the same
                    // names as valueMap. Adding a variable means updating the constructor map,
                    // this writer and the document together.
                    writer.a("device_id", app.movement.GetMovementStatusQuery.Variables.getDeviceId(app.movement.GetMovementStatusQuery.Variables.this));
                    writer.a("publishable_key", app.movement.GetMovementStatusQuery.Variables.getPublishableKey(app.movement.GetMovementStatusQuery.Variables.this));
                }
            };
        }
    }

    /**
     * Trip Summary end location.
     */
    public static class EndLocation {
        /**
         * The position of each field in this array is its identity. The marshaller and the Mapper
         * both index it as FIELDS[0] and FIELDS[1], so reordering entries swaps what is read and
         * written. The false flag on both entries matches the non-null checks in the constructor.
         */
        public static final p5.k_2[] FIELDS = {
                p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final app.movement.GetMovementStatusQuery.EndLocationGeometry geometry;

        /**
         * The cached string and hash are volatile, so another thread that sees a cached value sees
         * it fully written. Two threads may both compute them, which is harmless because all
         * inputs are final and give the same result.
         */
        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public EndLocation(String __typename, app.movement.GetMovementStatusQuery.EndLocationGeometry geometry) {
            this.__typename = r5.g_2.b(__typename, "__typename == null");
            this.geometry = r5.g_2.b(geometry, "geometry == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(FIELDS[0], __typename);
                    // geometry is required by the constructor, so it is dereferenced here without
                    // a null check.
                    writer.e(FIELDS[1], geometry.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label printed is Location5, not the class name. Log output for this type
                // carries that label.
                $toString = "Location5{"
                        + "__typename=" + __typename + ", "
                        + "geometry=" + geometry
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by value over __typename and geometry, matching the fields combined in
            // hashCode. Any field added to one must be added to the other.
            if (o == this) {
                return true;
            }
            if (o instanceof app.movement.GetMovementStatusQuery.EndLocation) {
                app.movement.GetMovementStatusQuery.EndLocation that = (app.movement.GetMovementStatusQuery.EndLocation) o;
                return this.__typename.equals(that.__typename)
                        && this.geometry.equals(that.geometry);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash.
                // Starting from 1, the first step gives 1000003 ^ hash(__typename). Later
                // multiplications overflow and wrap in int arithmetic, which is expected.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.geometry.hashCode();
                // $hashCode is written before the flag. A thread that reads the volatile flag as
                // true is then guaranteed to see the stored hash rather than 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements p5.l_2<app.movement.GetMovementStatusQuery.EndLocation> {
            /**
             * One nested mapper is created per Mapper and reused for every geometry it reads.
             */
            public final app.movement.GetMovementStatusQuery.EndLocationGeometry.Mapper geometryFieldMapper = new app.movement.GetMovementStatusQuery.EndLocationGeometry.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.EndLocation a(p5.n_2 reader) {
                // Fields are read in FIELDS order. A null __typename or geometry from the reader
                // makes the constructor reject the object instead of building a partial one.
                final String __typename = reader.g(FIELDS[0]);
                final app.movement.GetMovementStatusQuery.EndLocationGeometry geometry = reader.d(FIELDS[1], new p5.n_2.d_2<app.movement.GetMovementStatusQuery.EndLocationGeometry>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.EndLocationGeometry a(p5.n_2 reader) {
                        return geometryFieldMapper.a(reader);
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
        public static final p5.k_2[] FIELDS = {
                p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        public final String __typename;

        /**
         * The coordinates list is kept as given by the reader or caller. Equality and hashing
         * depend on its contents and order, so a list changed after construction no longer matches
         * the cached hash or string.
         */
        public final List<Double> coordinates;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public EndLocationGeometry(String __typename, List<Double> coordinates) {
            this.__typename = r5.g_2.b(__typename, "__typename == null");
            this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(FIELDS[0], __typename);
                    // Each coordinate is written as a raw list item. Elements are not checked, so
                    // whatever the list holds is what is sent.
                    writer.b(FIELDS[1], coordinates, new p5.o_2.b_2() {
                        @Override
                        public void a(Object value, p5.o_2.a_2 listItemWriter) {
                            listItemWriter.b(value);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label printed is Geometry9, not the class name.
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

        public static final class Mapper implements p5.l_2<app.movement.GetMovementStatusQuery.EndLocationGeometry> {
            @Override
            public app.movement.GetMovementStatusQuery.EndLocationGeometry a(p5.n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // Each list element is read as a double. The list itself is required, because the
                // constructor rejects null.
                final List<Double> coordinates = reader.c(FIELDS[1], new p5.n_2.c_2<Double>() {
                    @Override
                    public Double a(p5.n_2.b_2 reader) {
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
        public static final p5.k_2[] FIELDS = {
                p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                p5.k_2.k("recorded_at", "recorded_at", null, false, Collections.emptyList()),
                p5.k_2.j("location", "location", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String recordedAt;

        public final app.movement.GetMovementStatusQuery.EndLocation location;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public End(String __typename, String recordedAt,
                   app.movement.GetMovementStatusQuery.EndLocation location) {
            this.__typename = r5.g_2.b(__typename, "__typename == null");
            this.recordedAt = r5.g_2.b(recordedAt, "recorded_at == null");
            // Unlike the other fields, location is stored without a check, so null is a valid
            // state.
            this.location = location;
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(FIELDS[0], __typename);
                    writer.f(FIELDS[1], recordedAt);
                    // A null location is written as null instead of calling its marshaller.
                    writer.e(FIELDS[2], location != null ? location.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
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
                // Two instances with null locations are equal when their other fields match; a
                // null and a non-null location are never equal.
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
                // A null location contributes 0 to the hash, which keeps the hash consistent with
                // the null-tolerant equals.
                h ^= (location == null) ? 0 : location.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements p5.l_2<app.movement.GetMovementStatusQuery.End> {
            public final app.movement.GetMovementStatusQuery.EndLocation.Mapper locationFieldMapper = new app.movement.GetMovementStatusQuery.EndLocation.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.End a(p5.n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                final String recordedAt = reader.g(FIELDS[1]);
                // Whether the nested read is attempted when location is absent is up to the
                // reader. Either way, the constructor accepts the null result.
                final app.movement.GetMovementStatusQuery.EndLocation location = reader.d(FIELDS[2], new p5.n_2.d_2<app.movement.GetMovementStatusQuery.EndLocation>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.EndLocation a(p5.n_2 reader) {
                        return locationFieldMapper.a(reader);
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
        public static final p5.k_2[] FIELDS = {
                p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final app.movement.GetMovementStatusQuery.StartLocationGeometry geometry;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * As with EndLocation, geometry is required here. Only the enclosing Start allows its
         * location to be missing.
         */
        public StartLocation(String __typename, app.movement.GetMovementStatusQuery.StartLocationGeometry geometry) {
            this.__typename = r5.g_2.b(__typename, "__typename == null");
            this.geometry = r5.g_2.b(geometry, "geometry == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(FIELDS[0], __typename);
                    writer.e(FIELDS[1], geometry.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label printed is Location4, not the class name.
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

        public static final class Mapper implements p5.l_2<app.movement.GetMovementStatusQuery.StartLocation> {
            public final app.movement.GetMovementStatusQuery.StartLocationGeometry.Mapper geometryFieldMapper = new app.movement.GetMovementStatusQuery.StartLocationGeometry.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.StartLocation a(p5.n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                final app.movement.GetMovementStatusQuery.StartLocationGeometry geometry = reader.d(FIELDS[1], new p5.n_2.d_2<app.movement.GetMovementStatusQuery.StartLocationGeometry>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.StartLocationGeometry a(p5.n_2 reader) {
                        return geometryFieldMapper.a(reader);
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
        public static final p5.k_2[] FIELDS = {
                p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final List<Double> coordinates;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public StartLocationGeometry(String __typename, List<Double> coordinates) {
            this.__typename = r5.g_2.b(__typename, "__typename == null");
            this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(FIELDS[0], __typename);
                    writer.b(FIELDS[1], coordinates, new p5.o_2.b_2() {
                        @Override
                        public void a(Object value, p5.o_2.a_2 listItemWriter) {
                            listItemWriter.b(value);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label printed is Geometry8, not the class name.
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

        public static final class Mapper implements p5.l_2<app.movement.GetMovementStatusQuery.StartLocationGeometry> {
            @Override
            public app.movement.GetMovementStatusQuery.StartLocationGeometry a(p5.n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                final List<Double> coordinates = reader.c(FIELDS[1], new p5.n_2.c_2<Double>() {
                    @Override
                    public Double a(p5.n_2.b_2 reader) {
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
        public static final p5.k_2[] FIELDS = {
                p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                p5.k_2.k("recorded_at", "recorded_at", null, false, Collections.emptyList()),
                p5.k_2.j("location", "location", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String recordedAt;

        public final app.movement.GetMovementStatusQuery.StartLocation location;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public Start(String __typename, String recordedAt,
                     app.movement.GetMovementStatusQuery.StartLocation location) {
            this.__typename = r5.g_2.b(__typename, "__typename == null");
            this.recordedAt = r5.g_2.b(recordedAt, "recorded_at == null");
            // location is stored without a check, so a Start may exist without a position.
            this.location = location;
        }

        public p5.m_2 marshaller() {
            return new p5.m_2() {
                @Override
                public void a(p5.o_2 writer) {
                    writer.f(FIELDS[0], __typename);
                    writer.f(FIELDS[1], recordedAt);
                    // A null location is written as null instead of calling its marshaller.
                    writer.e(FIELDS[2], location != null ? location.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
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
                // This mirrors End.equals. Both null locations compare equal, and the other fields
                // must match exactly.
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
                // A null location adds 0, consistent with the null-tolerant equals above.
                h ^= (location == null) ? 0 : location.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements p5.l_2<app.movement.GetMovementStatusQuery.Start> {
            public final app.movement.GetMovementStatusQuery.StartLocation.Mapper locationFieldMapper = new app.movement.GetMovementStatusQuery.StartLocation.Mapper();

            @Override
            public app.movement.GetMovementStatusQuery.Start a(p5.n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                final String recordedAt = reader.g(FIELDS[1]);
                // The nested mapper is reused across reads. A null result is valid for this
                // optional field.
                final app.movement.GetMovementStatusQuery.StartLocation location = reader.d(FIELDS[2], new p5.n_2.d_2<app.movement.GetMovementStatusQuery.StartLocation>() {
                    @Override
                    public app.movement.GetMovementStatusQuery.StartLocation a(p5.n_2 reader) {
                        return locationFieldMapper.a(reader);
                    }
                });
                return new app.movement.GetMovementStatusQuery.Start(__typename, recordedAt, location);
            }
        }
    }

}
