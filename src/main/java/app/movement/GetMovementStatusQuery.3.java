package app.movement;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import types.CustomScalarType;
import types.GeometryType;

/**
 * Query wrapper for the "GetMovementStatus" operation. Each nested class mirrors one object in the
 * response and carries a FIELDS table, a constructor, a marshaller, value equality and a Mapper.
 * The order of entries in FIELDS is load-bearing: marshallers and mappers address fields by index,
 * so reordering or inserting an entry without updating every FIELDS[n] reference silently reads or
 * writes the wrong field.
 */
public final class GetMovementStatusQuery implements p5.h_2<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
  public static final p5.g_2 OPERATION_NAME = new p5.g_2() {
    @Override public String name() {
      return "GetMovementStatus";
    }
  };

  public final GetMovementStatusQuery.Variables variables;

  /**
   * Holds the two request arguments. The same values appear twice: valueMap feeds b(), and the
   * writer in a() serialises them. A new argument must be added in both places, or the two views
   * will disagree.
   */
  public static final class Variables extends p5.f_2.b_2 {
    /**
     * LinkedHashMap keeps insertion order, so b() yields device_id before publishable_key,
     * matching the order in which a() writes them. The field is transient, so it is left out of
     * Java serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(final String deviceId,
        final String publishableKey) {
      this.deviceId = deviceId;
      this.publishableKey = publishableKey;
      // The map keys are the wire names, not the Java field names. They must match the names
      // written in a() exactly.
      this.valueMap.put("device_id", deviceId);
      this.valueMap.put("publishable_key", publishableKey);
    }

    public final String deviceId;

    public final String publishableKey;

    @Override
    public p5.b_2 a() {
      return new p5.b_2() {
        @Override
        public void a(final p5.c_2 writer) {
          writer.a("device_id", deviceId);
          writer.a("publishable_key", publishableKey);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view, not a copy. Writes to valueMap from inside this class would
      // show through an earlier returned view.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The point geometry nested under a start location. Both fields are required. Constructing it
   * with a null typename or coordinates fails at once, reporting the message passed to r5.g_2.b.
   */
  public static class Point6 {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public Point6(String typename, List<Double> coordinates) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          // Each list element is written as-is through the item writer. No per-element conversion
          // happens here, so the coordinates go out in stored order.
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
      if (o instanceof Point6) {
        Point6 that = (Point6) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Lazily caches the hash. The result is a pure function of final fields, so two threads
      // racing here compute the same value. The cache is therefore harmless without locking.
      if (!hashCodeMemoized) {
        // Fold each field in as h = (h * 1000003) ^ fieldHash, starting from 1. With one field of
        // hash 0, h = 1 * 1000003 ^ 0 = 1000003. Field order matters, so swapping two fields
        // changes the result.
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
      // Built once and cached. A race may build the string twice, but both copies are equal, since
      // every input is final.
      if (toString == null) {
        // The label printed here is "Geometry6", not the class name. Logs show this text, not
        // "Point6".
        toString = "Geometry6{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    public static final class Point6Mapper implements p5.l_2<Point6> {
      @Override
      public Point6 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // Every list item is read as a double. A missing, required coordinates list reaches the
        // constructor as null and fails the null check there.
        final List<Double> coordinates = reader.c(FIELDS[1], new p5.n_2.c_2<Double>() {
          @Override
          public Double a(p5.n_2.b_2 listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Point6(typename, coordinates);
      }
    }
  }

  /**
   * A timestamped point. recorded_at is a custom AWSDateTime scalar, but it is kept as a raw
   * String with no parsing.
   */
  public static class StartLocation2 {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.e("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recordedAt;

    public final Point6 geometry;

    public StartLocation2(String typename, String recordedAt,
        Point6 geometry) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.recordedAt = r5.g_2.b(recordedAt, "recorded_at == null");
      this.geometry = r5.g_2.b(geometry, "geometry == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          // Custom-scalar fields must be written through the c_2 subtype of the field, hence the
          // cast. It matches the e(...) factory that declared FIELDS[1].
          writer.c((p5.k_2.c_2) FIELDS[1], recordedAt);
          writer.e(FIELDS[2], geometry.marshaller());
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
        return this.typename.equals(that.typename)
         && this.recordedAt.equals(that.recordedAt)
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
        toString = "Start_location{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recordedAt + ", "
          + "geometry=" + geometry
          + "}";
      }
      return toString;
    }

    public volatile String toString;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    public static final class Mapper implements p5.l_2<StartLocation2> {
      public final Point6.Point6Mapper point6FieldMapper = new Point6.Point6Mapper();

      @Override
      public StartLocation2 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // The custom-scalar read returns Object, and the cast to String assumes the scalar is
        // delivered as text. Any other type throws ClassCastException here.
        final String recordedAt = (String) reader.h((p5.k_2.c_2) FIELDS[1]);
        // Nested objects are read by delegating to the child mapper. The child mapper instance is
        // created once per Mapper and reused across calls.
        final Point6 geometry = reader.d(FIELDS[2], new p5.n_2.d_2<Point6>() {
          @Override
          public Point6 a(p5.n_2 reader) {
            return point6FieldMapper.a(reader);
          }
        });
        return new StartLocation2(typename, recordedAt, geometry);
      }
    }
  }

  /**
   * Route summary with integer duration and distance, plus the start location. Duration and
   * distance are primitive ints, so a null value from the reader fails on unboxing here rather
   * than in a null check.
   */
  public static class RouteTo {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.h("duration", "duration", null, false, Collections.emptyList()),
      p5.k_2.h("distance", "distance", null, false, Collections.emptyList()),
      p5.k_2.j("start_location", "start_location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int duration;

    public final int distance;

    public final StartLocation2 startLocation;

    public RouteTo(String typename, int duration, int distance,
        StartLocation2 startLocation) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.duration = duration;
      this.distance = distance;
      this.startLocation = r5.g_2.b(startLocation, "start_location == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.a(FIELDS[1], duration);
          writer.a(FIELDS[2], distance);
          writer.e(FIELDS[3], startLocation.marshaller());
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
        // Ints are XOR-ed in directly, since an int's own value is its hash.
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

    public static final class Mapper implements p5.l_2<RouteTo> {
      public final StartLocation2.Mapper startLocation2FieldMapper = new StartLocation2.Mapper();

      @Override
      public RouteTo a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final int duration = reader.f(FIELDS[1]);
        final int distance = reader.f(FIELDS[2]);
        final StartLocation2 startLocation = reader.d(FIELDS[3], new p5.n_2.d_2<StartLocation2>() {
          @Override
          public StartLocation2 a(p5.n_2 reader) {
            return startLocation2FieldMapper.a(reader);
          }
        });
        return new RouteTo(typename, duration, distance, startLocation);
      }
    }
  }

  /**
   * Geofence geometry. type and typename are required. center and vertices are nullable (their
   * FIELDS entries are marked true), and equals, hashCode and the marshaller all tolerate null for
   * them.
   */
  public static class GeometryShape {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.k("type", "type", null, false, Collections.emptyList()),
      p5.k_2.i("center", "center", null, true, Collections.emptyList()),
      p5.k_2.i("vertices", "vertices", null, true, Collections.emptyList())
    };

    public final String typename;

    public final GeometryType type;

    public final List<Double> center;

    public final List<List<Double>> vertices;

    public GeometryShape(String typename, GeometryType type,
        List<Double> center, List<List<Double>> vertices) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.type = r5.g_2.b(type, "type == null");
      this.center = center;
      this.vertices = vertices;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          // The enum is sent by its constant name. This must stay the inverse of
          // GeometryType.valueOf in the Mapper.
          writer.f(FIELDS[1], type.name());
          writer.b(FIELDS[2], center, new p5.o_2.b_2() {
            @Override
            public void a(Object item, p5.o_2.a_2 listItemWriter) {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeometryShape) {
        GeometryShape that = (GeometryShape) o;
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
        // A null list contributes 0, so a null list and a list whose hash is 0 differ only through
        // equals.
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

    public static final class Mapper implements p5.l_2<GeometryShape> {
      @Override
      public GeometryShape a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final String typeName = reader.g(FIELDS[1]);
        // valueOf throws IllegalArgumentException for a name with no matching GeometryType
        // constant. A null name yields null, which the constructor then rejects as "type == null".
        final GeometryType type = typeName != null ? GeometryType.valueOf(typeName) : null;
        final List<Double> center = reader.c(FIELDS[2], new p5.n_2.c_2<Double>() {
          @Override
          public Double a(p5.n_2.b_2 listItemReader) {
            return listItemReader.readDouble();
          }
        });
        // vertices is a list of lists: the outer reader yields one inner list per vertex, each
        // read as doubles.
        final List<List<Double>> vertices = reader.c(FIELDS[3], new p5.n_2.c_2<List<Double>>() {
          @Override
          public List<Double> a(p5.n_2.b_2 listItemReader) {
            return listItemReader.b(new p5.n_2.c_2<Double>() {
              @Override
              public Double a(p5.n_2.b_2 listItemReader) {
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
   * A geofence with optional radius, arrival and exit times, and metadata. The times and the
   * metadata are custom scalars (AWSDateTime, AWSJSON) held as raw Strings. metadata is not parsed
   * as JSON.
   */
  public static class Geofence2 {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.k("geofence_id", "geofence_id", null, false, Collections.emptyList()),
      p5.k_2.h("radius", "radius", null, true, Collections.emptyList()),
      p5.k_2.e("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.e("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.e("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
      p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String geofenceId;

    public final Integer radius;

    public final String arrivedAt;

    public final String exitedAt;

    public final String metadata;

    public final GeometryShape geometry;

    public Geofence2(String typename, String geofenceId,
        Integer radius, String arrivedAt, String exitedAt,
        String metadata, GeometryShape geometry) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.geofenceId = r5.g_2.b(geofenceId, "geofence_id == null");
      this.radius = radius;
      this.arrivedAt = arrivedAt;
      this.exitedAt = exitedAt;
      this.metadata = metadata;
      this.geometry = r5.g_2.b(geometry, "geometry == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], geofenceId);
          // radius is a boxed Integer that may be null. It is passed to the writer unchanged, so a
          // null value is written for the optional field.
          writer.a(FIELDS[2], radius);
          writer.c((p5.k_2.c_2) FIELDS[3], arrivedAt);
          writer.c((p5.k_2.c_2) FIELDS[4], exitedAt);
          writer.c((p5.k_2.c_2) FIELDS[5], metadata);
          writer.e(FIELDS[6], geometry.marshaller());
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

    public static final class Mapper implements p5.l_2<Geofence2> {
      public final GeometryShape.Mapper geometryShapeFieldMapper = new GeometryShape.Mapper();

      @Override
      public Geofence2 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final String geofenceId = reader.g(FIELDS[1]);
        // Assigned to Integer, not int, so a missing optional radius stays null instead of failing
        // on unboxing.
        final Integer radius = reader.f(FIELDS[2]);
        final String arrivedAt = (String) reader.h((p5.k_2.c_2) FIELDS[3]);
        final String exitedAt = (String) reader.h((p5.k_2.c_2) FIELDS[4]);
        final String metadata = (String) reader.h((p5.k_2.c_2) FIELDS[5]);
        final GeometryShape geometry = reader.d(FIELDS[6], new p5.n_2.d_2<GeometryShape>() {
          @Override
          public GeometryShape a(p5.n_2 reader) {
            return geometryShapeFieldMapper.a(reader);
          }
        });
        return new Geofence2(typename, geofenceId, radius, arrivedAt, exitedAt, metadata, geometry);
      }
    }
  }

  /**
   * Shape-identical to Point6 but a separate type: instances of the two never compare equal,
   * because equals checks the concrete class via instanceof.
   */
  public static class Geometry23 {
    public static final p5.k_2[] FIELDS = new p5.k_2[] {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public Geometry23(String typename, List<Double> coordinates) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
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
        // The printed label is "Geometry4", which differs from the class name.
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

    public static final class Geometry2Mapper implements p5.l_2<Geometry23> {
      @Override
      public Geometry23 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final List<Double> coordinates = reader.c(FIELDS[1], new p5.n_2.c_2<Double>() {
          @Override
          public Double a(p5.n_2.b_2 listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Geometry23(typename, coordinates);
      }
    }
  }
}
