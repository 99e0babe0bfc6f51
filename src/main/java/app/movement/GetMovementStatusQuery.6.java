package app.movement;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query operation "GetMovementStatus", with its variables and response types.
 */
public final class GetMovementStatusQuery implements p5.h_2<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
  public static final p5.g_2 OPERATION_NAME = new p5.g_2() {
    @Override
    public String name() {
      return "GetMovementStatus";
    }
  };

  public final Variables variables;

  /**
   * Query variables, sent under the snake_case keys "device_id" and "publishable_key". The
   * constructor does not reject null arguments; a null value is stored in the map and handed to
   * the writer as is.
   */
  public static final class Variables extends p5.f_2.b_2 {
    public final String deviceId;

    public final String publishableKey;

    /**
     * Insertion-ordered map, so b() lists the variables in the same order as the writer in a()
     * emits them. Marked transient so it is left out of Java serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String deviceId, String publishableKey) {
      this.deviceId = deviceId;
      this.publishableKey = publishableKey;
      this.valueMap.put("device_id", deviceId);
      this.valueMap.put("publishable_key", publishableKey);
    }

    @Override
    public p5.b_2 a() {
      return new p5.b_2() {
        @Override
        public void a(p5.c_2 writer) {
          writer.a("device_id", deviceId);
          writer.a("publishable_key", publishableKey);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Read-only view over the live map. Callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Estimate {
    /**
     * Field table for the selection. The marshaller and mapper look entries up by position, so the
     * order here must match every FIELDS[i] index below. The fourth argument marks a field as
     * optional.
     */
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.j("route", "route", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Route route;

    /**
     * Memo fields for toString and hashCode. They are volatile so that another thread sees a
     * finished value. A race only makes two threads compute the same result twice, which is
     * harmless because every field is final.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Estimate(String __typename, Route route) {
      // Required fields are checked for null here, so equals and hashCode can dereference them
      // without a null guard.
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.route = r5.g_2.b(route, "route == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], __typename);
          writer.e(FIELDS[1], route.marshaller());
        }
      };
    }

    public Route route() {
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
        return this.__typename.equals(that.__typename)
         && this.route.equals(that.route);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running hash by the prime 1000003 and then XORs in the next
        // field. Example: with h = 1, after the multiply h is 1000003, then the __typename hash is
        // XORed in. Overflow wraps silently, as int arithmetic does in Java.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= route.hashCode();
        // The hash is written before the flag. A reader that sees $hashCodeMemoized set to true is
        // therefore guaranteed to see the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EstimateMapper implements p5.l_2<Estimate> {
      public final Route.RouteMapper routeFieldMapper = new Route.RouteMapper();

      @Override
      public Estimate a(p5.n_2 reader) {
        // A null __typename or route from the reader fails in the Estimate constructor and does
        // not reach callers as a null field.
        final String __typename = reader.g(FIELDS[0]);
        final Route route = reader.d(FIELDS[1], new p5.n_2.d_2<Route>() {
          @Override
          public Route a(p5.n_2 reader) {
            return routeFieldMapper.a(reader);
          }
        });
        return new Estimate(__typename, route);
      }
    }
  }

  public static class Route {
    /**
     * Field order: 0 __typename, 1 distance, 2 duration, 3 remaining_duration, 4 start_address, 5
     * end_address, 6 polyline. Only remaining_duration is optional.
     */
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.h("distance", "distance", null, false, Collections.emptyList()),
      p5.k_2.h("duration", "duration", null, false, Collections.emptyList()),
      p5.k_2.h("remaining_duration", "remaining_duration", null, true, Collections.emptyList()),
      p5.k_2.k("start_address", "start_address", null, false, Collections.emptyList()),
      p5.k_2.k("end_address", "end_address", null, false, Collections.emptyList()),
      p5.k_2.j("polyline", "polyline", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * distance and duration are primitive ints, so the constructor cannot null-check them. A null
     * read into them fails at unboxing in RouteMapper.
     */
    public final int distance;

    public final int duration;

    /**
     * The only nullable Route field. It is boxed so that an absent value stays null rather than
     * becoming 0.
     */
    public final Integer remainingDuration;

    public final String startAddress;

    public final String endAddress;

    public final Polyline polyline;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Route(String __typename, int distance, int duration, Integer remainingDuration,
        String startAddress, String endAddress, Polyline polyline) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.distance = distance;
      this.duration = duration;
      this.remainingDuration = remainingDuration;
      this.startAddress = r5.g_2.b(startAddress, "start_address == null");
      this.endAddress = r5.g_2.b(endAddress, "end_address == null");
      this.polyline = r5.g_2.b(polyline, "polyline == null");
    }

    public int distance() {
      return this.distance;
    }

    public int duration() {
      return this.duration;
    }

    public String endAddress() {
      return this.endAddress;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], __typename);
          writer.a(FIELDS[1], distance);
          writer.a(FIELDS[2], duration);
          // A null remainingDuration is passed straight to the writer, matching its optional flag
          // in FIELDS.
          writer.a(FIELDS[3], remainingDuration);
          writer.f(FIELDS[4], startAddress);
          writer.f(FIELDS[5], endAddress);
          writer.e(FIELDS[6], polyline.marshaller());
        }
      };
    }

    public Polyline polyline() {
      return this.polyline;
    }

    public Integer remainingDuration() {
      return this.remainingDuration;
    }

    public String startAddress() {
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
        // The primitive ints are XORed in directly, since an int's hash is its own value.
        h ^= distance;
        h *= 1000003;
        h ^= duration;
        h *= 1000003;
        // A null remainingDuration contributes 0, so it hashes the same way on both sides of the
        // null check in equals.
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

    public static final class RouteMapper implements p5.l_2<Route> {
      public final Polyline.PolylineMapper polylineFieldMapper = new Polyline.PolylineMapper();

      @Override
      public Route a(p5.n_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        // reader.f returns a boxed Integer. Auto-unboxing into int throws NullPointerException if
        // the response has no distance or duration.
        final int distance = reader.f(FIELDS[1]);
        final int duration = reader.f(FIELDS[2]);
        final Integer remainingDuration = reader.f(FIELDS[3]);
        final String startAddress = reader.g(FIELDS[4]);
        final String endAddress = reader.g(FIELDS[5]);
        final Polyline polyline = reader.d(FIELDS[6], new p5.n_2.d_2<Polyline>() {
          @Override
          public Polyline a(p5.n_2 reader) {
            return polylineFieldMapper.a(reader);
          }
        });
        return new Route(__typename, distance, duration, remainingDuration, startAddress, endAddress, polyline);
      }
    }
  }

  public static class Geofence {
    /**
     * Field order: 0 __typename, 1 geofence_id, 2 metadata, 3 geometry, 4 radius, 5 arrived_at, 6
     * exited_at. metadata, arrived_at and exited_at are custom scalars (AWSJSON and AWSDATETIME),
     * which are kept as raw strings.
     */
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.k("geofence_id", "geofence_id", null, false, Collections.emptyList()),
      p5.k_2.e("metadata", "metadata", null, true, schema.CustomScalarType.AWSJSON, Collections.emptyList()),
      p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList()),
      p5.k_2.h("radius", "radius", null, true, Collections.emptyList()),
      p5.k_2.e("arrived_at", "arrived_at", null, true, schema.CustomScalarType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.e("exited_at", "exited_at", null, true, schema.CustomScalarType.AWSDATETIME, Collections.emptyList())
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

    public Geofence(String __typename, String geofenceId, String metadata, Geometry2 geometry,
        Integer radius, String arrivedAt, String exitedAt) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.geofenceId = r5.g_2.b(geofenceId, "geofence_id == null");
      // metadata, radius, arrivedAt and exitedAt are optional and may be null. Only geofenceId and
      // geometry are required.
      this.metadata = metadata;
      this.geometry = r5.g_2.b(geometry, "geometry == null");
      this.radius = radius;
      this.arrivedAt = arrivedAt;
      this.exitedAt = exitedAt;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], __typename);
          writer.f(FIELDS[1], geofenceId);
          // Custom-scalar fields must be written through the cast to p5.k_2.c_2, so the writer can
          // look up the adapter for the scalar type.
          writer.c((p5.k_2.c_2) FIELDS[2], metadata);
          writer.e(FIELDS[3], geometry.marshaller());
          writer.a(FIELDS[4], radius);
          writer.c((p5.k_2.c_2) FIELDS[5], arrivedAt);
          writer.c((p5.k_2.c_2) FIELDS[6], exitedAt);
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

    public static final class GeofenceMapper implements p5.l_2<Geofence> {
      public final Geometry2.Geometry2Mapper geometryFieldMapper = new Geometry2.Geometry2Mapper();

      @Override
      public Geofence a(p5.n_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String geofenceId = reader.g(FIELDS[1]);
        // These fields are read with the same custom-scalar cast, and the value stays an unparsed
        // string.
        final String metadata = reader.h((p5.k_2.c_2) FIELDS[2]);
        final Geometry2 geometry = reader.d(FIELDS[3], new p5.n_2.d_2<Geometry2>() {
          @Override
          public Geometry2 a(p5.n_2 reader) {
            return geometryFieldMapper.a(reader);
          }
        });
        final Integer radius = reader.f(FIELDS[4]);
        final String arrivedAt = reader.h((p5.k_2.c_2) FIELDS[5]);
        final String exitedAt = reader.h((p5.k_2.c_2) FIELDS[6]);
        return new Geofence(__typename, geofenceId, metadata, geometry, radius, arrivedAt, exitedAt);
      }
    }
  }

  public static class Geometry2 {
    /**
     * Field order: 0 __typename, 1 type, 2 center, 3 vertices. center and vertices are optional,
     * so either list may be null.
     */
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.k("type", "type", null, false, Collections.emptyList()),
      p5.k_2.i("center", "center", null, true, Collections.emptyList()),
      p5.k_2.i("vertices", "vertices", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final schema.GeometryType type;

    /**
     * The center is a flat list of doubles. The vertices are a list of points, each point itself a
     * list of doubles.
     */
    public final List<Double> center;

    public final List<List<Double>> vertices;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Geometry2(String __typename, schema.GeometryType type, List<Double> center,
        List<List<Double>> vertices) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      // type is required, so marshaller and equals call methods on it without checking for null.
      this.type = r5.g_2.b(type, "type == null");
      this.center = center;
      this.vertices = vertices;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], __typename);
          // The enum is written by its constant name. GeometryType.valueOf in the mapper reverses
          // this, so renaming a constant breaks the round trip.
          writer.f(FIELDS[1], type.name());
          writer.b(FIELDS[2], center, new p5.o_2.b_2() {
            @Override
            public void a(Object item, p5.o_2.a_2 listItemWriter) {
              // Each list item is passed to the item writer unchanged. For vertices, each item is
              // an inner List<Double>.
              listItemWriter.b(item);
            }
          });
          writer.b(FIELDS[3], vertices, new p5.o_2.b_2() {
            @Override
            public void a(Object item, p5.o_2.a_2 listItemWriter) {
              listItemWriter.b(item);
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

    public static final class Geometry2Mapper implements p5.l_2<Geometry2> {
      @Override
      public Geometry2 a(p5.n_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String typeStr = reader.g(FIELDS[1]);
        // A null typeStr becomes a null type, which the constructor then rejects. valueOf throws
        // IllegalArgumentException for a name that no constant matches.
        final schema.GeometryType type = typeStr != null ? schema.GeometryType.valueOf(typeStr) : null;
        final List<Double> center = reader.c(FIELDS[2], new p5.n_2.c_2<Double>() {
          @Override
          public Double a(p5.n_2.b_2 listItemReader) {
            return listItemReader.readDouble();
          }
        });
        final List<List<Double>> vertices = reader.c(FIELDS[3], new p5.n_2.c_2<List<Double>>() {
          @Override
          public List<Double> a(p5.n_2.b_2 listItemReader) {
            // Each outer item is read as its own list of doubles, which yields the nested
            // List<List<Double>>.
            return listItemReader.b(new p5.n_2.c_2<Double>() {
              @Override
              public Double a(p5.n_2.b_2 listItemReader) {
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
    /**
     * Field order: 0 __typename, 1 coordinates. Here coordinates is required, unlike the optional
     * lists in Geometry2.
     */
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<Double> coordinates;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Geometry1(String __typename, List<Double> coordinates) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      // Only the list reference is checked for null. Its elements and its length are not checked.
      this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
    }

    public List<Double> coordinates() {
      return this.coordinates;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], __typename);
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
        // Uses List.hashCode, which depends on both the order and the values of the elements. Two
        // lists with the same values in a different order compare unequal.
        h ^= coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Geometry1Mapper implements p5.l_2<Geometry1> {
      @Override
      public Geometry1 a(p5.n_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        final List<Double> coordinates = reader.c(FIELDS[1], new p5.n_2.c_2<Double>() {
          @Override
          public Double a(p5.n_2.b_2 listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Geometry1(__typename, coordinates);
      }
    }
  }
}
