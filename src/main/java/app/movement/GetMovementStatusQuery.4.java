package app.movement;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import schema.CustomScalarType;

// GraphQL "GetMovementStatus" query: its variables and the nested response types for movement
// status data, each with its marshaller and mapper.
public final class GetMovementStatusQuery implements p5.h_2<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
  /**
   * Operation name used to identify this query; it must match the operation named in the query
   * document.
   */
  public static final p5.g_2 OPERATION_NAME = new p5.g_2() {
    @Override
    public String name() {
      return "GetMovementStatus";
    }
  };

  public final Variables variables;

  /**
   * Query variables, device_id and publishable_key, both sent as they are given.
   */
  public static final class Variables extends p5.f_2.b_2 {
    /**
     * Insertion-ordered map so variables come out in declaration order; it is transient, so it is
     * left out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String deviceId;
    public final String publishableKey;

    public Variables(String deviceId, String publishableKey) {
      this.deviceId = deviceId;
      this.publishableKey = publishableKey;
      // Keys are the GraphQL variable names, not the Java field names; both must stay in sync with
      // the marshaller in a().
      valueMap.put("device_id", deviceId);
      valueMap.put("publishable_key", publishableKey);
    }

    public static String deviceId(Variables variables) {
      return variables.deviceId;
    }

    public static String publishableKey(Variables variables) {
      return variables.publishableKey;
    }

    @Override public p5.b_2 a() {
      return new p5.b_2() {
        @Override
        public void a(p5.c_2 writer) {
          // Writes the same two variables as valueMap, in the same order. A null value is passed
          // through to the writer without being checked.
          writer.a("device_id", Variables.deviceId(Variables.this));
          writer.a("publishable_key", Variables.publishableKey(Variables.this));
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // A read-only view is returned, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Location with a recorded_at timestamp and a Geometry23 shape, used only inside Exit. It has
   * the same fields as Location1 but a different geometry type, so the two never compare equal.
   */
  public static class Location22 {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.e("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recordedAt;

    public final Geometry23 geometry;

    public Location22(String typename, String recordedAt, Geometry23 geometry) {
      // Every non-null field goes through r5.g_2.b with a "<field> == null" message, so a missing
      // required value fails when the object is built rather than later in equals, hashCode or
      // marshalling.
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.recordedAt = r5.g_2.b(recordedAt, "recorded_at == null");
      this.geometry = r5.g_2.b(geometry, "geometry == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], Location22.this.typename);
          // recorded_at is declared as an AWSDATETIME custom scalar, so FIELDS[1] is cast to
          // p5.k_2.c_2 to write it through the custom-type path; it is held as a String on this
          // side.
          writer.c((p5.k_2.c_2) FIELDS[1], Location22.this.recordedAt);
          writer.e(FIELDS[2], Location22.this.geometry.marshaller());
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
        return this.typename.equals(that.typename)
         && this.recordedAt.equals(that.recordedAt)
         && this.geometry.equals(that.geometry);
      }
      return false;
    }

    public volatile int hashCode;

    public volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // The hash is cached lazily; two threads may both compute it, which is harmless because the
      // fields are final and the result is the same. hashCode is written before the flag, so a
      // reader that sees the flag set also sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        // Multiply-then-xor per field in declaration order; with h starting at 1, the first step
        // gives 1000003 ^ typename.hashCode(). Reordering fields changes every cached hash.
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
      // toString is built once and cached; the "Location2" label differs from the class name, so
      // searching logs for "Location22" will not find it.
      if (toString == null) {
        toString = "Location2{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recordedAt + ", "
          + "geometry=" + geometry
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public static final class Location2Mapper implements p5.l_2<Location22> {
      /**
       * One geometry mapper per Location2Mapper instance, reused for every nested read instead of
       * created per call.
       */
      public final Geometry23.Mapper geometryMapper = new Geometry23.Mapper();

      @Override
      public Location22 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // The custom-scalar read returns Object, so the cast to String holds only as long as the
        // AWSDATETIME mapping yields strings.
        final String recordedAt = (String) reader.h((p5.k_2.c_2) FIELDS[1]);
        final Geometry23 geometry = reader.d(FIELDS[2], new p5.n_2.d_2<Geometry23>() {
          @Override
          public Geometry23 a(p5.n_2 reader) {
            return geometryMapper.a(reader);
          }
        });
        return new Location22(typename, recordedAt, geometry);
      }
    }
  }

  /**
   * The exit event of a geofence visit: typename plus a required location.
   */
  public static class Exit {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.j("location", "location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Location22 location;

    public Exit(String typename, Location22 location) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.location = r5.g_2.b(location, "location == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], Exit.this.typename);
          writer.e(FIELDS[1], Exit.this.location.marshaller());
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
        toString = "Exit{"
          + "__typename=" + typename + ", "
          + "location=" + location
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public static final class ExitMapper implements p5.l_2<Exit> {
      public final Location22.Location2Mapper location2Mapper = new Location22.Location2Mapper();

      @Override
      public Exit a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final Location22 location = reader.d(FIELDS[1], new p5.n_2.d_2<Location22>() {
          @Override
          public Location22 a(p5.n_2 reader) {
            return location2Mapper.a(reader);
          }
        });
        return new Exit(typename, location);
      }
    }
  }

  /**
   * GeoJSON-like geometry with a required list of doubles as coordinates. The list's own equals
   * and hashCode are used, so element order matters and an empty list is allowed.
   */
  public static class Geometry32 {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public Geometry32(String typename, List<Double> coordinates) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], Geometry32.this.typename);
          // Each coordinate is written as a raw list item; listItemWriter.b receives the boxed
          // Double unchanged.
          writer.b(FIELDS[1], coordinates, new p5.o_2.b_2() {
            @Override
            public void a(Object item, p5.o_2.a_2 listItemWriter) {
              listItemWriter.b(item);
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
        toString = "Geometry3{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public static final class Geometry3Mapper implements p5.l_2<Geometry32> {
      @Override
      public Geometry32 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // Every list element is read as a double. The list may be empty but not null, since the
        // constructor rejects null.
        final List<Double> coordinates = reader.c(FIELDS[1], new p5.n_2.c_2<Double>() {
          @Override
          public Double a(p5.n_2.b_2 reader) {
            return reader.readDouble();
          }
        });
        return new Geometry32(typename, coordinates);
      }
    }
  }

  /**
   * Location of an arrival event, holding a timestamp and a Geometry32. Field layout matches
   * Location22 so both marshal identically.
   */
  public static class Location1 {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.e("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recordedAt;

    public final Geometry32 geometry;

    public Location1(String typename, String recordedAt, Geometry32 geometry) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.recordedAt = r5.g_2.b(recordedAt, "recorded_at == null");
      this.geometry = r5.g_2.b(geometry, "geometry == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], Location1.this.typename);
          writer.c((p5.k_2.c_2) FIELDS[1], Location1.this.recordedAt);
          writer.e(FIELDS[2], Location1.this.geometry.marshaller());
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
        return this.typename.equals(that.typename)
         && this.recordedAt.equals(that.recordedAt)
         && this.geometry.equals(that.geometry);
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
        toString = "Location1{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recordedAt + ", "
          + "geometry=" + geometry
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public static final class Location1Mapper implements p5.l_2<Location1> {
      public final Geometry32.Geometry3Mapper geometry3Mapper = new Geometry32.Geometry3Mapper();

      @Override
      public Location1 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final String recordedAt = (String) reader.h((p5.k_2.c_2) FIELDS[1]);
        final Geometry32 geometry = reader.d(FIELDS[2], new p5.n_2.d_2<Geometry32>() {
          @Override
          public Geometry32 a(p5.n_2 reader) {
            return geometry3Mapper.a(reader);
          }
        });
        return new Location1(typename, recordedAt, geometry);
      }
    }
  }

  /**
   * The arrival event of a geofence visit. Unlike exit, it is always present.
   */
  public static class Arrival {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.j("location", "location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Location1 location;

    public Arrival(String typename, Location1 location) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.location = r5.g_2.b(location, "location == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], Arrival.this.typename);
          writer.e(FIELDS[1], Arrival.this.location.marshaller());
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
        toString = "Arrival{"
          + "__typename=" + typename + ", "
          + "location=" + location
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public static final class ArrivalMapper implements p5.l_2<Arrival> {
      public final Location1.Location1Mapper location1Mapper = new Location1.Location1Mapper();

      @Override
      public Arrival a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final Location1 location = reader.d(FIELDS[1], new p5.n_2.d_2<Location1>() {
          @Override
          public Location1 a(p5.n_2 reader) {
            return location1Mapper.a(reader);
          }
        });
        return new Arrival(typename, location);
      }
    }
  }

  /**
   * The geofence-marker fragment of a movement-status response. duration and exit are nullable, so
   * a visit still in progress has no exit; arrival, geofence and route_to are required.
   */
  public static class AsGeofenceMarkerData {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.h("geofence_visit_duration", "duration", null, true, Collections.emptyList()),
      p5.k_2.j("arrival", "arrival", null, false, Collections.emptyList()),
      p5.k_2.j("exit", "exit", null, true, Collections.emptyList()),
      p5.k_2.j("geofence", "geofence", null, false, Collections.emptyList()),
      p5.k_2.j("route_to", "route_to", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Integer duration;

    public final Arrival arrival;

    public final Exit exit;

    public final Geofence2 geofence;

    public final RouteTo routeTo;

    public AsGeofenceMarkerData(String typename, Integer duration, Arrival arrival, Exit exit, Geofence2 geofence, RouteTo routeTo) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      // duration and exit skip the null check on purpose, matching the true optional flag in
      // FIELDS[1] and FIELDS[3].
      this.duration = duration;
      this.arrival = r5.g_2.b(arrival, "arrival == null");
      this.exit = exit;
      this.geofence = r5.g_2.b(geofence, "geofence == null");
      this.routeTo = r5.g_2.b(routeTo, "route_to == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], AsGeofenceMarkerData.this.typename);
          writer.a(FIELDS[1], AsGeofenceMarkerData.this.duration);
          writer.e(FIELDS[2], AsGeofenceMarkerData.this.arrival.marshaller());
          // A missing exit is written as a null object rather than skipped, so the key still
          // appears in the output.
          writer.e(FIELDS[3], AsGeofenceMarkerData.this.exit != null ? AsGeofenceMarkerData.this.exit.marshaller() : null);
          writer.e(FIELDS[4], AsGeofenceMarkerData.this.geofence.marshaller());
          writer.e(FIELDS[5], AsGeofenceMarkerData.this.routeTo.marshaller());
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
        // Nullable fields compare null-to-null as equal, and required fields are dereferenced
        // directly, which relies on the constructor checks.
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
        // A null duration or exit contributes 0 but still takes its multiply step, so the field
        // position stays in the hash.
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
     * Nested mappers are created once per fragment mapper and reused across reads, which matters
     * when mapping lists of markers.
     */
    public static final class AsGeofenceMarkerDataMapper implements p5.l_2<AsGeofenceMarkerData> {
      public final Arrival.ArrivalMapper arrivalMapper = new Arrival.ArrivalMapper();

      public final Exit.ExitMapper exitMapper = new Exit.ExitMapper();

      public final Geofence2.Mapper geofenceMapper = new Geofence2.Mapper();

      public final RouteTo.Mapper routeToMapper = new RouteTo.Mapper();

      @Override
      public AsGeofenceMarkerData a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // A null duration is passed straight through for an optional integer and is never
        // defaulted to 0.
        final Integer duration = reader.f(FIELDS[1]);
        final Arrival arrival = reader.d(FIELDS[2], new p5.n_2.d_2<Arrival>() {
          @Override
          public Arrival a(p5.n_2 reader) {
            return arrivalMapper.a(reader);
          }
        });
        // The exit reader may return null when the field is absent. The constructor accepts null
        // here, but null arrival, geofence or route_to would throw.
        final Exit exit = reader.d(FIELDS[3], new p5.n_2.d_2<Exit>() {
          @Override
          public Exit a(p5.n_2 reader) {
            return exitMapper.a(reader);
          }
        });
        final Geofence2 geofence = reader.d(FIELDS[4], new p5.n_2.d_2<Geofence2>() {
          @Override
          public Geofence2 a(p5.n_2 reader) {
            return geofenceMapper.a(reader);
          }
        });
        final RouteTo routeTo = reader.d(FIELDS[5], new p5.n_2.d_2<RouteTo>() {
          @Override
          public RouteTo a(p5.n_2 reader) {
            return routeToMapper.a(reader);
          }
        });
        return new AsGeofenceMarkerData(typename, duration, arrival, exit, geofence, routeTo);
      }
    }
  }
}
