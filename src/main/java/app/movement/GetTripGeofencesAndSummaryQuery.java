/*
 * Fetches one trip by its trip_id, with the trip's geofences and a summary of its recorded
 * locations and markers, and turns the GraphQL response into a tree of immutable value classes.
 * The query object gives the client its query text, operation id, variables and a DataMapper. The
 * client runs that mapper over the response, and each nested Mapper builds its class from a
 * ResponseReader by reading the entries of that class's FIELDS array. Each value class can also go
 * back to response form through marshaller(), which writes the same FIELDS entries to a
 * ResponseWriter, so the query text, each FIELDS array, each constructor and both directions have
 * to stay in step. Marker data is polymorphic: its three inline fragments are read according to
 * __typename. Each response class caches its toString and hashCode after the first call, which
 * relies on its fields being final.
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

/**
 * The query type: Data is used both as the raw and as the wrapped result type, which is why
 * wrapData can hand its argument back unchanged. Variables carries the single trip_id argument.
 */
public final class GetTripGeofencesAndSummaryQuery implements Query<GetTripGeofencesAndSummaryQuery.Data, GetTripGeofencesAndSummaryQuery.Data, GetTripGeofencesAndSummaryQuery.Variables> {
  /**
   * A single shared name instance that name() returns on every call. The string it returns matches
   * the operation name declared at the start of queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTripGeofencesAndSummary";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns this same
   * instance.
   */
  public final Variables variables;

  /**
   * trip_id is checked for null here, before Variables is built, because the Variables constructor
   * stores whatever it is given without checking it.
   */
  public GetTripGeofencesAndSummaryQuery(String trip_id) {
    Utils.checkNotNull(trip_id, "trip_id == null");
    variables = new Variables(trip_id);
  }

  /**
   * Fixed identifier string for this operation. It is tied to the exact query text in queryDocument(), so it
   * has to change whenever that text changes.
   */
  @Override
  public String operationId() {
    return "20253d3dc4905fc1f93db270c93e06056cfa4496a6b2a9ce1fd1d7f4fc0285eb";
  }

  @Override
  public String queryDocument() {
    // Every field selected here has a matching ResponseField in the FIELDS array of the class for
    // that level, and each object asks for __typename because every constructor below requires it
    // and Data1 picks its fragment by it. The GeofenceMarkerData duration is requested under the
    // alias geofence_visit_duration, and that response name is the key
    // AsGeofenceMarkerData.FIELDS[1] reads. Adding or removing a field here therefore needs
    // matching changes to FIELDS, to the constructor, to the Mapper and to marshaller() of the
    // class at that level.
    return "query GetTripGeofencesAndSummary($trip_id: String!) {\n"
        + "  getTrip(trip_id: $trip_id) {\n"
        + "    __typename\n"
        + "    trip_id\n"
        + "    device_id\n"
        + "    geofences {\n"
        + "      __typename\n"
        + "      geofence_id\n"
        + "      metadata\n"
        + "      geometry {\n"
        + "        __typename\n"
        + "        type\n"
        + "        center\n"
        + "        vertices\n"
        + "      }\n"
        + "      radius\n"
        + "      arrived_at\n"
        + "      exited_at\n"
        + "    }\n"
        + "    trip_summary {\n"
        + "      __typename\n"
        + "      distance\n"
        + "      duration\n"
        + "      started_at\n"
        + "      completed_at\n"
        + "      locations {\n"
        + "        __typename\n"
        + "        coordinates {\n"
        + "          __typename\n"
        + "          coordinate\n"
        + "          timestamp\n"
        + "        }\n"
        + "      }\n"
        + "      markers {\n"
        + "        __typename\n"
        + "        type\n"
        + "        data {\n"
        + "          __typename\n"
        + "          ... on GeofenceMarkerData {\n"
        + "            geofence_visit_duration: duration\n"
        + "            arrival {\n"
        + "              __typename\n"
        + "              location {\n"
        + "                __typename\n"
        + "                recorded_at\n"
        + "                geometry {\n"
        + "                  __typename\n"
        + "                  coordinates\n"
        + "                }\n"
        + "              }\n"
        + "            }\n"
        + "            exit {\n"
        + "              __typename\n"
        + "              location {\n"
        + "                __typename\n"
        + "                recorded_at\n"
        + "                geometry {\n"
        + "                  __typename\n"
        + "                  coordinates\n"
        + "                }\n"
        + "              }\n"
        + "            }\n"
        + "            geofence {\n"
        + "              __typename\n"
        + "              geofence_id\n"
        + "              radius\n"
        + "              arrived_at\n"
        + "              exited_at\n"
        + "              metadata\n"
        + "              geometry {\n"
        + "                __typename\n"
        + "                type\n"
        + "                center\n"
        + "                vertices\n"
        + "              }\n"
        + "            }\n"
        + "            route_to {\n"
        + "              __typename\n"
        + "              duration\n"
        + "              distance\n"
        + "              start_location {\n"
        + "                __typename\n"
        + "                recorded_at\n"
        + "                geometry {\n"
        + "                  __typename\n"
        + "                  coordinates\n"
        + "                }\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "          ... on TripMarkerData {\n"
        + "            recorded_at\n"
        + "            metadata\n"
        + "            location {\n"
        + "              __typename\n"
        + "              coordinates\n"
        + "            }\n"
        + "            route_to {\n"
        + "              __typename\n"
        + "              duration\n"
        + "              distance\n"
        + "              start_location {\n"
        + "                __typename\n"
        + "                recorded_at\n"
        + "                geometry {\n"
        + "                  __typename\n"
        + "                  coordinates\n"
        + "                }\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "          ... on DeviceStatusMarkerData {\n"
        + "            distance\n"
        + "            duration\n"
        + "            reason\n"
        + "            value\n"
        + "            activity\n"
        + "            start {\n"
        + "              __typename\n"
        + "              recorded_at\n"
        + "              location {\n"
        + "                __typename\n"
        + "                geometry {\n"
        + "                  __typename\n"
        + "                  coordinates\n"
        + "                }\n"
        + "              }\n"
        + "            }\n"
        + "            end {\n"
        + "              __typename\n"
        + "              recorded_at\n"
        + "              location {\n"
        + "                __typename\n"
        + "                geometry {\n"
        + "                  __typename\n"
        + "                  coordinates\n"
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
   * Identity mapping: because the query's raw and wrapped types are both Data, the parsed result
   * is returned as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Each call builds a new DataMapper, and with it the whole tree of child mappers that DataMapper
   * holds in its fields.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the instance built in the constructor, so its valueMap reflects the trip_id given at
   * construction.
   */
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Alternative to the constructor: set trip_id with setTripId, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not shared: trip_id starts as null, and build() rejects null, so setTripId must be
   * called before build().
   */
  public static final class Builder {
    public String trip_id;

    /**
     * Returns this so that calls can be chained, as in builder().setTripId(id).build().
     */
    public Builder setTripId(String trip_id) {
      this.trip_id = trip_id;
      return this;
    }

    /**
     * Rejects a null trip_id before constructing, and the constructor then performs the same check
     * again.
     */
    public GetTripGeofencesAndSummaryQuery build() {
      Utils.checkNotNull(trip_id, "trip_id == null");
      return new GetTripGeofencesAndSummaryQuery(trip_id);
    }
  }

  /**
   * Root of the response. It holds only the getTrip object, which can be null because FIELDS marks
   * it optional and this constructor does not check it.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, optional (true). Its argument map binds the getTrip argument trip_id to the
     * operation variable named trip_id ("kind" = "Variable"), so the value comes from
     * Variables.valueMap at run time instead of being fixed here.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getTrip", "getTrip", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trip_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trip_id")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries no trip. Callers must check for null before they walk into
     * geofences or trip_summary.
     */
    public final GetTrip getTrip;

    /**
     * Filled by the first toString call. volatile makes a string built by one thread visible to
     * the others; two threads racing may each build it, but they produce equal strings.
     */
    public volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true; before that it holds the default 0.
     */
    public volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value, so cachedHashCode == 0
     * cannot stand for "not computed yet".
     */
    public volatile boolean hashCodeComputed;

    public Data(GetTrip getTrip) {
      this.getTrip = getTrip;
    }

    public GetTrip getTrip() {
      return this.getTrip;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getTrip is written as a null object instead of calling a marshaller on it,
          // which mirrors the optional flag in FIELDS[0].
          writer.writeObject(FIELDS[0], getTrip != null ? getTrip.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and then reused. If a list inside the tree were changed after the
      // first call, later calls would still return the old text.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getTrip=" + getTrip
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Data can be equal. The null-safe comparison makes two results with no trip
      // equal to each other.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getTrip == null) ? (that.getTrip == null) : this.getTrip.equals(that.getTrip));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds one round: multiply by 1000003, then XOR the field's hash. For a null
      // getTrip: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, which becomes the cached
      // value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (getTrip == null) ? 0 : getTrip.hashCode();
        // The value is stored before the flag is set. Because both are volatile, a thread that
        // sees hashCodeComputed as true also sees the finished cachedHashCode.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Entry point that the client uses to parse the whole response. It delegates the single
     * getTrip object to a GetTrip.Mapper that it keeps and reuses.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final GetTrip.Mapper getTripFieldMapper = new GetTrip.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback builds the GetTrip from the nested reader. When the response has no trip
        // object, the result here is null, and Data's constructor accepts it.
        final GetTrip getTrip = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetTrip>() {
          @Override
          public GetTrip read(ResponseReader reader) {
            return getTripFieldMapper.map(reader);
          }
        });
        return new Data(getTrip);
      }
    }
  }

  /**
   * The trip object. __typename, trip_id and device_id are required and checked in the
   * constructor, while geofences and trip_summary are optional and may be null.
   */
  public static class GetTrip {
    /**
     * Position matters: marshaller() and Mapper.map both index this array (0 to 4), so reordering
     * entries means updating both. The boolean in each entry is the optional flag, which matches
     * the null checks in the constructor.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("trip_id", "trip_id", null, false, Collections.emptyList()),
      ResponseField.forString("device_id", "device_id", null, false, Collections.emptyList()),
      ResponseField.forList("geofences", "geofences", null, true, Collections.emptyList()),
      ResponseField.forObject("trip_summary", "trip_summary", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String trip_id;

    public final String device_id;

    public final List<Geofence> geofences;

    public final TripSummary trip_summary;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * The three required strings are checked with Utils.checkNotNull, so a response missing any of
     * them fails here rather than leaving a half-filled object.
     */
    public GetTrip(String typename, String trip_id, String device_id,
        List<Geofence> geofences, TripSummary trip_summary) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.trip_id = Utils.checkNotNull(trip_id, "trip_id == null");
      this.device_id = Utils.checkNotNull(device_id, "device_id == null");
      this.geofences = geofences;
      this.trip_summary = trip_summary;
    }

    /**
     * Returns null, not an empty list, when the response has no geofences.
     */
    public List<Geofence> getGeofences() {
      return this.geofences;
    }

    public String getTripId() {
      return this.trip_id;
    }

    /**
     * May be null, since trip_summary is optional in FIELDS and not checked in the constructor.
     */
    public TripSummary getTripSummary() {
      return this.trip_summary;
    }

    /**
     * Writes the five fields in FIELDS order. Nested objects are written by handing the writer
     * each child's own marshaller, so the whole subtree is emitted recursively.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], trip_id);
          writer.writeString(FIELDS[2], device_id);
          writer.writeList(FIELDS[3], geofences, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to Geofence, which holds because the list is only ever built
              // by Mapper.map from Geofence objects or given through the constructor's
              // List<Geofence>.
              for (Object item : items) listItemWriter.writeObject(((Geofence) item).marshaller());
            }
          });
          // trip_summary is optional, so it is guarded; the required fields above are written
          // without guards because the constructor guarantees they are non-null.
          writer.writeObject(FIELDS[4], trip_summary != null ? trip_summary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetTrip{"
          + "__typename=" + typename + ", "
          + "trip_id=" + trip_id + ", "
          + "device_id=" + device_id + ", "
          + "geofences=" + geofences + ", "
          + "trip_summary=" + trip_summary
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTrip) {
        GetTrip that = (GetTrip) o;
        // Required fields are compared directly since the constructor forbids null for them.
        // Optional fields use the null-safe pattern, so null equals only null. List equality is
        // element by element and in order.
        return this.typename.equals(that.typename)
         && this.trip_id.equals(that.trip_id)
         && this.device_id.equals(that.device_id)
         && ((this.geofences == null) ? (that.geofences == null) : this.geofences.equals(that.geofences))
         && ((this.trip_summary == null) ? (that.trip_summary == null) : this.trip_summary.equals(that.trip_summary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data, over five fields in FIELDS order. A null optional
      // field contributes 0 to its round.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= trip_id.hashCode();
        h *= 1000003;
        h ^= device_id.hashCode();
        h *= 1000003;
        h ^= (geofences == null) ? 0 : geofences.hashCode();
        h *= 1000003;
        h ^= (trip_summary == null) ? 0 : trip_summary.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Geofence.Mapper and one TripSummary.Mapper for its lifetime, and reuses the
     * geofence mapper for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetTrip> {
      public final Geofence.Mapper geofenceFieldMapper = new Geofence.Mapper();

      public final TripSummary.Mapper tripSummaryFieldMapper = new TripSummary.Mapper();

      @Override
      public GetTrip map(ResponseReader reader) {
        // The variables here use the same names as the constructor parameters, and they are read
        // in the same order as the constructor takes them.
        final String __typename = reader.readString(FIELDS[0]);
        final String trip_id = reader.readString(FIELDS[1]);
        final String device_id = reader.readString(FIELDS[2]);
        // Two levels of callback: the ListReader is called once per element, and each element is
        // read as an object and passed to geofenceFieldMapper.
        final List<Geofence> geofences = reader.readList(FIELDS[3], new ResponseReader.ListReader<Geofence>() {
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
        final TripSummary trip_summary = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TripSummary>() {
          @Override
          public TripSummary read(ResponseReader reader) {
            return tripSummaryFieldMapper.map(reader);
          }
        });
        // Any null required string from the reader makes this constructor throw, so a malformed
        // trip fails as a whole.
        return new GetTrip(__typename, trip_id, device_id, geofences, trip_summary);
      }
    }
  }

  /**
   * One entry of the trip's geofences list. Geometry is required, while metadata, radius,
   * arrived_at and exited_at are optional.
   */
  public static class Geofence {
    /**
     * metadata uses the AWSJSON custom scalar and the two times use AWSDATETIME, so those three
     * entries are built with forCustomType. The casts to CustomTypeField in marshaller() and
     * Mapper depend on that. Index order: 0 typename, 1 geofence_id, 2 metadata, 3 geometry, 4
     * radius, 5 arrived_at, 6 exited_at.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("geofence_id", "geofence_id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
      ResponseField.forInt("radius", "radius", null, true, Collections.emptyList()),
      ResponseField.forCustomType("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public final String typename;

    public final String geofence_id;

    /**
     * Held as a String: readCustomType's result is assigned to this type, so whatever the client
     * maps AWSJSON to must be a String, or the assignment in Mapper fails with ClassCastException.
     */
    public final String metadata;

    public final Geometry geometry;

    /**
     * Boxed Integer so that a missing radius stays null instead of becoming 0.
     */
    public final Integer radius;

    /**
     * Date-time values are kept as Strings, just as received; nothing here parses them.
     */
    public final String arrived_at;

    public final String exited_at;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Only typename, geofence_id and geometry are checked; the four optional values are stored as
     * given, null included.
     */
    public Geofence(String typename, String geofence_id, String metadata,
        Geometry geometry, Integer radius, String arrived_at, String exited_at) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geofence_id = Utils.checkNotNull(geofence_id, "geofence_id == null");
      this.metadata = metadata;
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.radius = radius;
      this.arrived_at = arrived_at;
      this.exited_at = exited_at;
    }

    public String getArrivedAt() {
      return this.arrived_at;
    }

    public String getExitedAt() {
      return this.exited_at;
    }

    public String getGeofenceId() {
      return this.geofence_id;
    }

    /**
     * Never null, because the constructor enforces it.
     */
    public Geometry getGeometry() {
      return this.geometry;
    }

    public String getMetadata() {
      return this.metadata;
    }

    public Integer getRadius() {
      return this.radius;
    }

    /**
     * The custom-typed fields need a cast of their FIELDS entry to CustomTypeField. The cast depends on
     * those entries being built with ResponseField.forCustomType, as in FIELDS above.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], geofence_id);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], metadata);
          // Called without a null guard because the constructor guarantees geometry is non-null.
          writer.writeObject(FIELDS[3], geometry.marshaller());
          // radius is a nullable Integer and is passed as is, so a missing radius is written back
          // as null.
          writer.writeInt(FIELDS[4], radius);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], arrived_at);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], exited_at);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Geofence{"
          + "__typename=" + typename + ", "
          + "geofence_id=" + geofence_id + ", "
          + "metadata=" + metadata + ", "
          + "geometry=" + geometry + ", "
          + "radius=" + radius + ", "
          + "arrived_at=" + arrived_at + ", "
          + "exited_at=" + exited_at
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geofence) {
        Geofence that = (Geofence) o;
        // metadata is compared as plain text, so two JSON values that differ only in spacing or
        // key order count as different.
        return this.typename.equals(that.typename)
         && this.geofence_id.equals(that.geofence_id)
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.geometry.equals(that.geometry)
         && ((this.radius == null) ? (that.radius == null) : this.radius.equals(that.radius))
         && ((this.arrived_at == null) ? (that.arrived_at == null) : this.arrived_at.equals(that.arrived_at))
         && ((this.exited_at == null) ? (that.exited_at == null) : this.exited_at.equals(that.exited_at));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of multiply-by-1000003 and XOR, one per field in FIELDS order, with 0 for
      // each null optional field.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= geofence_id.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= (radius == null) ? 0 : radius.hashCode();
        h *= 1000003;
        h ^= (arrived_at == null) ? 0 : arrived_at.hashCode();
        h *= 1000003;
        h ^= (exited_at == null) ? 0 : exited_at.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps a single Geometry.Mapper and reuses it for every geofence in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Geofence> {
      public final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public Geofence map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String geofence_id = reader.readString(FIELDS[1]);
        // Custom-typed fields are read with readCustomType and a cast to CustomTypeField, which
        // depends on FIELDS[2] being built by forCustomType.
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Geometry geometry = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // Returns a boxed Integer that may be null; it is kept boxed, so no unboxing can fail
        // here.
        final Integer radius = reader.readInt(FIELDS[4]);
        final String arrived_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String exited_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        // Argument order follows the constructor (typename, id, metadata, geometry, radius,
        // arrived_at, exited_at), which is not the order of the getters.
        return new Geofence(__typename, geofence_id, metadata, geometry, radius, arrived_at, exited_at);
      }
    }
  }

  /**
   * Shape of a top-level geofence: a required enum type, an optional flat list center and an
   * optional list of lists vertices. The same layout is repeated in Geometry3 for the geofence
   * inside a marker.
   */
  public static class Geometry {
    /**
     * center and vertices are both list fields marked optional; the nesting depth is not recorded
     * here and comes from the readers in Mapper.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forList("center", "center", null, true, Collections.emptyList()),
      ResponseField.forList("vertices", "vertices", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * Enum parsed from the response string by GeometryType.valueOf in Mapper and written back with
     * name(), so the server's strings must match the constant names exactly.
     */
    public final GeometryType type;

    public final List<Double> center;

    /**
     * Each inner list is one point made of doubles, so the outer list holds those points in the
     * order the response gives them.
     */
    public final List<List<Double>> vertices;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry(String typename, GeometryType type,
        List<Double> center, List<List<Double>> vertices) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.center = center;
      this.vertices = vertices;
    }

    public GeometryType getType() {
      return this.type;
    }

    /**
     * Returns center, not vertices.
     */
    public List<Double> getCoordinates() {
      return this.center;
    }

    /**
     * Returns vertices, the list of point lists.
     */
    public List<List<Double>> getPolygon() {
      return this.vertices;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // name() is the inverse of the valueOf call in Mapper, so a value read and written again
          // keeps its original string.
          writer.writeString(FIELDS[1], type.name());
          writer.writeList(FIELDS[2], center, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // One ListWriter handles any depth: a List item recurses with this same writer,
              // anything else is written as a double. For center [1.0, 2.0] this gives two
              // writeDouble calls.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
          writer.writeList(FIELDS[3], vertices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // For vertices [[1.0, 2.0], [3.0, 4.0]], the outer loop sees two Lists and recurses
              // on each, giving four writeDouble calls grouped into two inner lists.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Geometry{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "center=" + center + ", "
          + "vertices=" + vertices
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry) {
        Geometry that = (Geometry) o;
        // type is an enum, so equals here compares constants. center and vertices use the
        // null-safe pattern, and List.equals compares nested lists element by element.
        return this.typename.equals(that.typename)
         && this.type.equals(that.type)
         && ((this.center == null) ? (that.center == null) : this.center.equals(that.center))
         && ((this.vertices == null) ? (that.vertices == null) : this.vertices.equals(that.vertices));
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
     * Stateless: Geometry has no nested objects, so it holds no child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Geometry> {
      @Override
      public Geometry map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Read as a raw string first and converted in the return statement, because the reader has
        // no enum reader.
        final String type = reader.readString(FIELDS[1]);
        final List<Double> center = reader.readList(FIELDS[2], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        // Nested reader: the outer ListReader is called once per point and reads an inner list of
        // doubles through a second ListReader.
        final List<List<Double>> vertices = reader.readList(FIELDS[3], new ResponseReader.ListReader<List<Double>>() {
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
        // A null type is passed through as null, and the constructor then rejects it. A string
        // that matches no GeometryType constant makes valueOf throw IllegalArgumentException, so
        // the whole response fails to parse.
        return new Geometry(__typename, type != null ? GeometryType.valueOf(type) : null, center, vertices);
      }
    }
  }

  /**
   * Summary of the trip. distance and duration are required ints, started_at is a required
   * date-time, completed_at is optional, and locations and markers are both required.
   */
  public static class TripSummary {
    /**
     * Index order: 0 typename, 1 distance, 2 duration, 3 started_at, 4 completed_at, 5 locations,
     * 6 markers. Only completed_at is marked optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forCustomType("started_at", "started_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("completed_at", "completed_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("locations", "locations", null, false, Collections.emptyList()),
      ResponseField.forList("markers", "markers", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Primitive int: there is no null state, and it defaults to nothing because the constructor
     * always sets it.
     */
    public final int distance;

    public final int duration;

    public final String started_at;

    /**
     * Null while the trip has no completion time; the only nullable field of this class.
     */
    public final String completed_at;

    public final Locations locations;

    /**
     * Required. An empty list is allowed, but null is rejected by the constructor.
     */
    public final List<Marker2> markers;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * The int parameters cannot be null. Every object and string parameter except completed_at
     * goes through checkNotNull.
     */
    public TripSummary(String typename, int distance, int duration, String started_at,
        String completed_at, Locations locations, List<Marker2> markers) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.distance = distance;
      this.duration = duration;
      this.started_at = Utils.checkNotNull(started_at, "started_at == null");
      this.completed_at = completed_at;
      this.locations = Utils.checkNotNull(locations, "locations == null");
      this.markers = Utils.checkNotNull(markers, "markers == null");
    }

    public String getCompletedAt() {
      return this.completed_at;
    }

    public int getDistance() {
      return this.distance;
    }

    public int getDuration() {
      return this.duration;
    }

    public Locations getLocations() {
      return this.locations;
    }

    public List<Marker2> getMarkers() {
      return this.markers;
    }

    public String getStartedAt() {
      return this.started_at;
    }

    /**
     * writeInt takes the ints autoboxed. locations and markers are written without null guards
     * because the constructor requires them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], distance);
          writer.writeInt(FIELDS[2], duration);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], started_at);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], completed_at);
          writer.writeObject(FIELDS[5], locations.marshaller());
          writer.writeList(FIELDS[6], markers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each marker writes its own subtree, and Data1 inside it flattens its active
              // fragment into the same object.
              for (Object item : items) listItemWriter.writeObject(((Marker2) item).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is "Trip_summary{", not the class name, which matters when searching
        // logs.
        cachedToString = "Trip_summary{"
          + "__typename=" + typename + ", "
          + "distance=" + distance + ", "
          + "duration=" + duration + ", "
          + "started_at=" + started_at + ", "
          + "completed_at=" + completed_at + ", "
          + "locations=" + locations + ", "
          + "markers=" + markers
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TripSummary) {
        TripSummary that = (TripSummary) o;
        // Primitive ints are compared with ==. Only completed_at needs the null-safe pattern.
        return this.typename.equals(that.typename)
         && this.distance == that.distance
         && this.duration == that.duration
         && this.started_at.equals(that.started_at)
         && ((this.completed_at == null) ? (that.completed_at == null) : this.completed_at.equals(that.completed_at))
         && this.locations.equals(that.locations)
         && this.markers.equals(that.markers);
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
        // An int is XORed in directly, which gives the same result as Integer.hashCode. For
        // example, distance 1500 XORs the value 1500 into h.
        h ^= distance;
        h *= 1000003;
        h ^= duration;
        h *= 1000003;
        h ^= started_at.hashCode();
        h *= 1000003;
        h ^= (completed_at == null) ? 0 : completed_at.hashCode();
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
     * Holds the Locations mapper and one Marker2 mapper, and reuses the latter for every marker in
     * the list.
     */
    public static final class Mapper implements ResponseFieldMapper<TripSummary> {
      public final Locations.Mapper locationsFieldMapper = new Locations.Mapper();

      public final Marker2.Mapper markerFieldMapper = new Marker2.Mapper();

      /**
       * reader.readInt returns a boxed Integer here. Assigning it to int unboxes it, which throws
       * NullPointerException if distance or duration comes back null.
       */
      @Override
      public TripSummary map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int distance = reader.readInt(FIELDS[1]);
        final int duration = reader.readInt(FIELDS[2]);
        final String started_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String completed_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Locations locations = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Locations>() {
          @Override
          public Locations read(ResponseReader reader) {
            return locationsFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped by markerFieldMapper. The list keeps
        // the response order.
        final List<Marker2> markers = reader.readList(FIELDS[6], new ResponseReader.ListReader<Marker2>() {
          @Override
          public Marker2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Marker2>() {
              @Override
              public Marker2 read(ResponseReader reader) {
                return markerFieldMapper.map(reader);
              }
            });
          }
        });
        return new TripSummary(__typename, distance, duration, started_at, completed_at, locations, markers);
      }
    }
  }

  /**
   * Wrapper around the trip's ordered coordinate samples.
   */
  public static class Locations {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Coordinate> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Both values are required; an empty coordinates list is accepted, but null is not.
     */
    public Locations(String typename, List<Coordinate> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public List<Coordinate> getCoordinates() {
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
              // Each element is cast to Coordinate and writes its own point list and timestamp.
              for (Object item : items) listItemWriter.writeObject(((Coordinate) item).marshaller());
            }
          });
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Locations) {
        Locations that = (Locations) o;
        // List equality is order sensitive, so the same points in a different order are not equal.
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * One Coordinate.Mapper is reused for every point in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Locations> {
      public final Coordinate.Mapper coordinateFieldMapper = new Coordinate.Mapper();

      @Override
      public Locations map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Coordinate> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Coordinate>() {
          @Override
          public Coordinate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Coordinate>() {
              @Override
              public Coordinate read(ResponseReader reader) {
                return coordinateFieldMapper.map(reader);
              }
            });
          }
        });
        return new Locations(__typename, coordinates);
      }
    }
  }

  /**
   * One location sample: a flat list of doubles plus an AWSDATETIME timestamp. All three values
   * are required.
   */
  public static class Coordinate {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinate", "coordinate", null, false, Collections.emptyList()),
      ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public final String typename;

    /**
     * Flat list of doubles; Mapper reads it with a single-level ListReader.
     */
    public final List<Double> coordinate;

    /**
     * Required and kept as the raw date-time string.
     */
    public final String timestamp;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Coordinate(String typename, List<Double> coordinate, String timestamp) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinate = Utils.checkNotNull(coordinate, "coordinate == null");
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
    }

    public List<Double> getCoordinate() {
      return this.coordinate;
    }

    public String getTimestamp() {
      return this.timestamp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], coordinate, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Same recursive writer as Geometry, but since this list is flat, each item goes to
              // writeDouble. For [1.5, 2.5] that is two writeDouble calls.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], timestamp);
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coordinate) {
        Coordinate that = (Coordinate) o;
        // All three fields are required, so every comparison is direct with no null handling.
        return this.typename.equals(that.typename)
         && this.coordinate.equals(that.coordinate)
         && this.timestamp.equals(that.timestamp);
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
        h ^= coordinate.hashCode();
        h *= 1000003;
        h ^= timestamp.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; there is no nested object to delegate.
     */
    public static final class Mapper implements ResponseFieldMapper<Coordinate> {
      @Override
      public Coordinate map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinate = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        // FIELDS[2] is a forCustomType entry, which is what makes this cast valid.
        final String timestamp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // A null timestamp or coordinate list from the reader makes this constructor throw.
        return new Coordinate(__typename, coordinate, timestamp);
      }
    }
  }

  /**
   * One marker of the trip summary: a required MarkerType and a required data object whose content
   * depends on its __typename.
   */
  public static class Marker2 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forObject("data", "data", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Parsed with MarkerType.valueOf in Mapper and written with name(); any string the server
     * sends must match a constant exactly.
     */
    public final MarkerType type;

    public final Data1 data;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * All three values are required, so a marker without data or with an unknown null type is
     * rejected here.
     */
    public Marker2(String typename, MarkerType type, Data1 data) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.data = Utils.checkNotNull(data, "data == null");
    }

    public MarkerType getType() {
      return this.type;
    }

    public Data1 getData() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum constant's name is written back as the type string.
          writer.writeString(FIELDS[1], type.name());
          writer.writeObject(FIELDS[2], data.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is "Marker{", not the class name.
        cachedToString = "Marker{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "data=" + data
          + "}";
      }
      return cachedToString;
    }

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
     * Holds one Data1.Mapper and reuses it for each marker's data object.
     */
    public static final class Mapper implements ResponseFieldMapper<Marker2> {
      public final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public Marker2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String type = reader.readString(FIELDS[1]);
        final Data1 data = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        // As in Geometry: a null type reaches the constructor and is rejected there, and an
        // unrecognised string makes valueOf throw IllegalArgumentException.
        return new Marker2(__typename, type != null ? MarkerType.valueOf(type) : null, data);
      }
    }
  }

  /**
   * Polymorphic marker payload. Besides __typename it holds one field per inline fragment, and the
   * fragment whose type condition matches __typename is filled while the others stay null.
   */
  public static class Data1 {
    /**
     * All three fragment entries share the response name __typename and differ only in their type
     * condition list. The reader compares the object's __typename with that list to decide whether
     * to read the fragment.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("GeofenceMarkerData")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("TripMarkerData")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("DeviceStatusMarkerData"))
    };

    public final String typename;

    /**
     * Non-null only when __typename is GeofenceMarkerData.
     */
    public final AsGeofenceMarkerData asGeofenceMarkerData;

    /**
     * Non-null only when __typename is TripMarkerData.
     */
    public final AsTripMarkerData asTripMarkerData;

    /**
     * Non-null only when __typename is DeviceStatusMarkerData.
     */
    public final AsDeviceStatusMarkerData asDeviceStatusMarkerData;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Only typename is checked. Any combination of the fragments may be null, including all three
     * when __typename matches none of the conditions.
     */
    public Data1(String typename, AsGeofenceMarkerData asGeofenceMarkerData,
        AsTripMarkerData asTripMarkerData, AsDeviceStatusMarkerData asDeviceStatusMarkerData) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.asGeofenceMarkerData = asGeofenceMarkerData;
      this.asTripMarkerData = asTripMarkerData;
      this.asDeviceStatusMarkerData = asDeviceStatusMarkerData;
    }

    /**
     * Returns the GeofenceMarkerData fragment, or null for other marker kinds.
     */
    public AsGeofenceMarkerData getGeofence() {
      return this.asGeofenceMarkerData;
    }

    /**
     * Returns the TripMarkerData fragment, or null for other marker kinds.
     */
    public AsTripMarkerData getTripMarker() {
      return this.asTripMarkerData;
    }

    /**
     * Returns the DeviceStatusMarkerData fragment, or null for other marker kinds.
     */
    public AsDeviceStatusMarkerData getDeviceStatus() {
      return this.asDeviceStatusMarkerData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragments are not written as nested objects. Each non-null fragment's marshaller
          // writes onto this same writer, so its fields land next to __typename, as they appeared
          // in the response.
          writer.writeString(FIELDS[0], typename);
          // Each fragment is guarded on its own. With one active fragment, only its fields follow
          // __typename; with none, only __typename is written.
          if (asGeofenceMarkerData != null) {
            final ResponseFieldMarshaller $writer = asGeofenceMarkerData.marshaller();
            $writer.marshal(writer);
          }
          if (asTripMarkerData != null) {
            final ResponseFieldMarshaller $writer = asTripMarkerData.marshaller();
            $writer.marshal(writer);
          }
          if (asDeviceStatusMarkerData != null) {
            final ResponseFieldMarshaller $writer = asDeviceStatusMarkerData.marshaller();
            $writer.marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data1{"
          + "__typename=" + typename + ", "
          + "asGeofenceMarkerData=" + asGeofenceMarkerData + ", "
          + "asTripMarkerData=" + asTripMarkerData + ", "
          + "asDeviceStatusMarkerData=" + asDeviceStatusMarkerData
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        // The null-safe comparisons also make two markers of the same kind compare equal on their
        // single non-null fragment.
        return this.typename.equals(that.typename)
         && ((this.asGeofenceMarkerData == null) ? (that.asGeofenceMarkerData == null) : this.asGeofenceMarkerData.equals(that.asGeofenceMarkerData))
         && ((this.asTripMarkerData == null) ? (that.asTripMarkerData == null) : this.asTripMarkerData.equals(that.asTripMarkerData))
         && ((this.asDeviceStatusMarkerData == null) ? (that.asDeviceStatusMarkerData == null) : this.asDeviceStatusMarkerData.equals(that.asDeviceStatusMarkerData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // A null fragment contributes 0 to its round, so only the active fragment's hash varies
        // between markers of one kind.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (asGeofenceMarkerData == null) ? 0 : asGeofenceMarkerData.hashCode();
        h *= 1000003;
        h ^= (asTripMarkerData == null) ? 0 : asTripMarkerData.hashCode();
        h *= 1000003;
        h ^= (asDeviceStatusMarkerData == null) ? 0 : asDeviceStatusMarkerData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one mapper per fragment type. Each is used only when readConditional finds a matching
     * __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      public final AsGeofenceMarkerData.Mapper asGeofenceMarkerDataFieldMapper = new AsGeofenceMarkerData.Mapper();

      public final AsTripMarkerData.Mapper asTripMarkerDataFieldMapper = new AsTripMarkerData.Mapper();

      public final AsDeviceStatusMarkerData.Mapper asDeviceStatusMarkerDataFieldMapper = new AsDeviceStatusMarkerData.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readConditional calls the callback only if __typename is in FIELDS[1]'s condition list
        // and otherwise yields null. The callback's reader is positioned on the same object, so
        // the fragment mapper reads its fields from there.
        final AsGeofenceMarkerData asGeofenceMarkerData = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<AsGeofenceMarkerData>() {
          @Override
          public AsGeofenceMarkerData read(String conditionalType, ResponseReader reader) {
            return asGeofenceMarkerDataFieldMapper.map(reader);
          }
        });
        final AsTripMarkerData asTripMarkerData = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<AsTripMarkerData>() {
          @Override
          public AsTripMarkerData read(String conditionalType, ResponseReader reader) {
            return asTripMarkerDataFieldMapper.map(reader);
          }
        });
        final AsDeviceStatusMarkerData asDeviceStatusMarkerData = reader.readConditional(FIELDS[3], new ResponseReader.ConditionalTypeReader<AsDeviceStatusMarkerData>() {
          @Override
          public AsDeviceStatusMarkerData read(String conditionalType, ResponseReader reader) {
            return asDeviceStatusMarkerDataFieldMapper.map(reader);
          }
        });
        // __typename is read first into its own field, and each fragment then reads it again
        // through its own FIELDS[0].
        return new Data1(__typename, asGeofenceMarkerData, asTripMarkerData, asDeviceStatusMarkerData);
      }
    }
  }

  /**
   * Fields of a GeofenceMarkerData marker. arrival, geofence and route_to are required, while the
   * visit duration and exit are optional.
   */
  public static class AsGeofenceMarkerData {
    /**
     * Entry 1 has response name geofence_visit_duration and field name duration, matching the
     * alias in the query text; the reader looks it up by the response name. exit is the only
     * optional object.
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
     * A nullable Integer filled from the aliased duration field.
     */
    public final Integer geofenceVisitDuration;

    public final Arrival arrival;

    /**
     * Null when the response has no exit.
     */
    public final Exit exit;

    /**
     * The nested geofence uses Geofence1, whose FIELDS order differs from Geofence, so indices
     * cannot be copied between the two classes.
     */
    public final Geofence1 geofence;

    public final RouteTo routeTo;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * exit and geofenceVisitDuration are the unchecked parameters; passing null for arrival,
     * geofence or routeTo throws.
     */
    public AsGeofenceMarkerData(String typename, Integer geofenceVisitDuration,
        Arrival arrival, Exit exit, Geofence1 geofence,
        RouteTo routeTo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geofenceVisitDuration = geofenceVisitDuration;
      this.arrival = Utils.checkNotNull(arrival, "arrival == null");
      this.exit = exit;
      this.geofence = Utils.checkNotNull(geofence, "geofence == null");
      this.routeTo = Utils.checkNotNull(routeTo, "route_to == null");
    }

    public Integer getGeofenceVisitDuration() {
      return this.geofenceVisitDuration;
    }

    public Arrival getArrival() {
      return this.arrival;
    }

    public Exit getExit() {
      return this.exit;
    }

    public Geofence1 getGeofence() {
      return this.geofence;
    }

    public RouteTo getRouteTo() {
      return this.routeTo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], geofenceVisitDuration);
          writer.writeObject(FIELDS[2], arrival.marshaller());
          // exit is the only guarded object write because it is the only optional object field.
          writer.writeObject(FIELDS[3], exit != null ? exit.marshaller() : null);
          writer.writeObject(FIELDS[4], geofence.marshaller());
          writer.writeObject(FIELDS[5], routeTo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsGeofenceMarkerData{"
          + "__typename=" + typename + ", "
          + "geofence_visit_duration=" + geofenceVisitDuration + ", "
          + "arrival=" + arrival + ", "
          + "exit=" + exit + ", "
          + "geofence=" + geofence + ", "
          + "route_to=" + routeTo
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGeofenceMarkerData) {
        AsGeofenceMarkerData that = (AsGeofenceMarkerData) o;
        return this.typename.equals(that.typename)
         && ((this.geofenceVisitDuration == null) ? (that.geofenceVisitDuration == null) : this.geofenceVisitDuration.equals(that.geofenceVisitDuration))
         && this.arrival.equals(that.arrival)
         && ((this.exit == null) ? (that.exit == null) : this.exit.equals(that.exit))
         && this.geofence.equals(that.geofence)
         && this.routeTo.equals(that.routeTo);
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
        h ^= (geofenceVisitDuration == null) ? 0 : geofenceVisitDuration.hashCode();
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
     * Holds four child mappers, one per nested object type, created with this mapper and reused
     * for every geofence marker.
     */
    public static final class Mapper implements ResponseFieldMapper<AsGeofenceMarkerData> {
      public final Arrival.Mapper arrivalFieldMapper = new Arrival.Mapper();

      public final Exit.Mapper exitFieldMapper = new Exit.Mapper();

      public final Geofence1.Mapper geofenceFieldMapper = new Geofence1.Mapper();

      public final RouteTo.Mapper routeToFieldMapper = new RouteTo.Mapper();

      @Override
      public AsGeofenceMarkerData map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Kept boxed as Integer, so a missing visit duration stays null.
        final Integer geofenceVisitDuration = reader.readInt(FIELDS[1]);
        final Arrival arrival = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Arrival>() {
          @Override
          public Arrival read(ResponseReader reader) {
            return arrivalFieldMapper.map(reader);
          }
        });
        // When exit is absent, this yields null, and the constructor accepts it.
        final Exit exit = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Exit>() {
          @Override
          public Exit read(ResponseReader reader) {
            return exitFieldMapper.map(reader);
          }
        });
        final Geofence1 geofence = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Geofence1>() {
          @Override
          public Geofence1 read(ResponseReader reader) {
            return geofenceFieldMapper.map(reader);
          }
        });
        final RouteTo routeTo = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<RouteTo>() {
          @Override
          public RouteTo read(ResponseReader reader) {
            return routeToFieldMapper.map(reader);
          }
        });
        return new AsGeofenceMarkerData(__typename, geofenceVisitDuration, arrival, exit, geofence, routeTo);
      }
    }
  }

  /**
   * Arrival of a geofence marker: a required Location2, which carries a timestamp and geometry.
   */
  public static class Arrival {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Location2 location;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Both values are required; a null location is rejected.
     */
    public Arrival(String typename, Location2 location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.location = Utils.checkNotNull(location, "location == null");
    }

    public Location2 getLocation() {
      return this.location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null guard is needed because the constructor requires location.
          writer.writeObject(FIELDS[1], location.marshaller());
        }
      };
    }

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
     * Holds one Location2.Mapper, reused for each arrival parsed.
     */
    public static final class Mapper implements ResponseFieldMapper<Arrival> {
      public final Location2.Mapper location2FieldMapper = new Location2.Mapper();

      @Override
      public Arrival map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Location2 location = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Location2>() {
          @Override
          public Location2 read(ResponseReader reader) {
            return location2FieldMapper.map(reader);
          }
        });
        return new Arrival(__typename, location);
      }
    }
  }

  /**
   * Recorded position with a required AWSDATETIME recorded_at and a required Geometry1.
   */
  public static class Location2 {
    /**
     * recorded_at is a forCustomType entry, which is what makes the CustomTypeField casts in
     * marshaller() and Mapper valid.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recorded_at;

    public final Geometry1 geometry;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Location2(String typename, String recorded_at,
        Geometry1 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public Geometry1 getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The date-time string goes back out through writeCustom, the inverse of readCustomType
          // in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recorded_at);
          writer.writeObject(FIELDS[2], geometry.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is "Location{", not the class name.
        cachedToString = "Location{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recorded_at + ", "
          + "geometry=" + geometry
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        return this.typename.equals(that.typename)
         && this.recorded_at.equals(that.recorded_at)
         && this.geometry.equals(that.geometry);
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
        h ^= recorded_at.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Geometry1.Mapper, reused for each location parsed.
     */
    public static final class Mapper implements ResponseFieldMapper<Location2> {
      public final Geometry1.Mapper geometry1FieldMapper = new Geometry1.Mapper();

      @Override
      public Location2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Geometry1 geometry = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Geometry1>() {
          @Override
          public Geometry1 read(ResponseReader reader) {
            return geometry1FieldMapper.map(reader);
          }
        });
        return new Location2(__typename, recorded_at, geometry);
      }
    }
  }

  /**
   * Point geometry for Location2: a required flat list of doubles.
   */
  public static class Geometry1 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry1(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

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
              // A flat list, so each item reaches writeDouble. The List branch is only taken if a
              // nested list is ever stored.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Geometry1{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry1) {
        Geometry1 that = (Geometry1) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; reads the one list level with readDouble per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Geometry1> {
      @Override
      public Geometry1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Geometry1(__typename, coordinates);
      }
    }
  }

  /**
   * Exit of a geofence marker. It has the same shape as Arrival but its own classes, Location1 and
   * Geometry22.
   */
  public static class Exit {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Location1 location;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Both values are required. The exit as a whole is optional, which is checked on the parent
     * and not here.
     */
    public Exit(String typename, Location1 location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.location = Utils.checkNotNull(location, "location == null");
    }

    public Location1 getLocation() {
      return this.location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], location.marshaller());
        }
      };
    }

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
     * Holds one Location1.Mapper, reused for each exit parsed.
     */
    public static final class Mapper implements ResponseFieldMapper<Exit> {
      public final Location1.Mapper location1FieldMapper = new Location1.Mapper();

      @Override
      public Exit map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Location1 location = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Location1>() {
          @Override
          public Location1 read(ResponseReader reader) {
            return location1FieldMapper.map(reader);
          }
        });
        return new Exit(__typename, location);
      }
    }
  }

  /**
   * Exit location: a required AWSDATETIME recorded_at and a required Geometry22.
   */
  public static class Location1 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recorded_at;

    public final Geometry22 geometry;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Location1(String typename, String recorded_at,
        Geometry22 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public Geometry22 getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Cast relies on FIELDS[1] being built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recorded_at);
          writer.writeObject(FIELDS[2], geometry.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Location1{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recorded_at + ", "
          + "geometry=" + geometry
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location1) {
        Location1 that = (Location1) o;
        return this.typename.equals(that.typename)
         && this.recorded_at.equals(that.recorded_at)
         && this.geometry.equals(that.geometry);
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
        h ^= recorded_at.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Geometry22.Mapper, reused for each exit location.
     */
    public static final class Mapper implements ResponseFieldMapper<Location1> {
      public final Geometry22.Mapper geometry2FieldMapper = new Geometry22.Mapper();

      @Override
      public Location1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Geometry22 geometry = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Geometry22>() {
          @Override
          public Geometry22 read(ResponseReader reader) {
            return geometry2FieldMapper.map(reader);
          }
        });
        return new Location1(__typename, recorded_at, geometry);
      }
    }
  }

  /**
   * Point geometry for Location1: a required flat coordinates list.
   */
  public static class Geometry22 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry22(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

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
      if (cachedToString == null) {
        // The label printed is "Geometry2{", not the class name.
        cachedToString = "Geometry2{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry22) {
        Geometry22 that = (Geometry22) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; the coordinates list is read one double per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Geometry22> {
      @Override
      public Geometry22 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Geometry22(__typename, coordinates);
      }
    }
  }

  /**
   * The geofence inside a geofence marker. It has the same values as Geofence, but in the order of
   * this FIELDS array, with geometry last.
   */
  public static class Geofence1 {
    /**
     * Index order: 0 typename, 1 geofence_id, 2 radius, 3 arrived_at, 4 exited_at, 5 metadata, 6
     * geometry. The three forCustomType entries are 3, 4 and 5.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("geofence_id", "geofence_id", null, false, Collections.emptyList()),
      ResponseField.forInt("radius", "radius", null, true, Collections.emptyList()),
      ResponseField.forCustomType("arrived_at", "arrived_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("exited_at", "exited_at", null, true, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String geofence_id;

    public final Integer radius;

    public final String arrived_at;

    public final String exited_at;

    public final String metadata;

    /**
     * Uses Geometry3, which has the same layout as Geometry but is a separate class.
     */
    public final Geometry3 geometry;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Only typename, geofence_id and geometry are checked; the four optional values may be null.
     */
    public Geofence1(String typename, String geofence_id,
        Integer radius, String arrived_at, String exited_at,
        String metadata, Geometry3 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geofence_id = Utils.checkNotNull(geofence_id, "geofence_id == null");
      this.radius = radius;
      this.arrived_at = arrived_at;
      this.exited_at = exited_at;
      this.metadata = metadata;
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public String getGeofenceId() {
      return this.geofence_id;
    }

    public Integer getRadius() {
      return this.radius;
    }

    public String getArrivedAt() {
      return this.arrived_at;
    }

    public String getExitedAt() {
      return this.exited_at;
    }

    public String getMetadata() {
      return this.metadata;
    }

    public Geometry3 getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], geofence_id);
          writer.writeInt(FIELDS[2], radius);
          // Indices 3, 4 and 5 must stay forCustomType entries for these casts to hold.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], arrived_at);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], exited_at);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], metadata);
          writer.writeObject(FIELDS[6], geometry.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Geofence1{"
          + "__typename=" + typename + ", "
          + "geofence_id=" + geofence_id + ", "
          + "radius=" + radius + ", "
          + "arrived_at=" + arrived_at + ", "
          + "exited_at=" + exited_at + ", "
          + "metadata=" + metadata + ", "
          + "geometry=" + geometry
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geofence1) {
        Geofence1 that = (Geofence1) o;
        // Same null-safe pattern as Geofence, applied in this class's own field order.
        return this.typename.equals(that.typename)
         && this.geofence_id.equals(that.geofence_id)
         && ((this.radius == null) ? (that.radius == null) : this.radius.equals(that.radius))
         && ((this.arrived_at == null) ? (that.arrived_at == null) : this.arrived_at.equals(that.arrived_at))
         && ((this.exited_at == null) ? (that.exited_at == null) : this.exited_at.equals(that.exited_at))
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.geometry.equals(that.geometry);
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
        h ^= geofence_id.hashCode();
        h *= 1000003;
        h ^= (radius == null) ? 0 : radius.hashCode();
        h *= 1000003;
        h ^= (arrived_at == null) ? 0 : arrived_at.hashCode();
        h *= 1000003;
        h ^= (exited_at == null) ? 0 : exited_at.hashCode();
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
     * Holds one Geometry3.Mapper, reused for each marker geofence.
     */
    public static final class Mapper implements ResponseFieldMapper<Geofence1> {
      public final Geometry3.Mapper geometry3FieldMapper = new Geometry3.Mapper();

      @Override
      public Geofence1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String geofence_id = reader.readString(FIELDS[1]);
        final Integer radius = reader.readInt(FIELDS[2]);
        final String arrived_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String exited_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Geometry3 geometry = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Geometry3>() {
          @Override
          public Geometry3 read(ResponseReader reader) {
            return geometry3FieldMapper.map(reader);
          }
        });
        // Argument order follows this constructor (radius before the two times and metadata),
        // which differs from Geofence's constructor.
        return new Geofence1(__typename, geofence_id, radius, arrived_at, exited_at, metadata, geometry);
      }
    }
  }

  /**
   * Shape of a marker's geofence: a required GeometryType, an optional flat center and optional
   * nested vertices.
   */
  public static class Geometry3 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forList("center", "center", null, true, Collections.emptyList()),
      ResponseField.forList("vertices", "vertices", null, true, Collections.emptyList())
    };

    public final String typename;

    public final GeometryType type;

    public final List<Double> center;

    public final List<List<Double>> vertices;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry3(String typename, GeometryType type,
        List<Double> center, List<List<Double>> vertices) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.center = center;
      this.vertices = vertices;
    }

    public GeometryType getType() {
      return this.type;
    }

    /**
     * Returns center, the flat list.
     */
    public List<Double> getCoordinates() {
      return this.center;
    }

    /**
     * Returns vertices, the list of point lists.
     */
    public List<List<Double>> getPolygon() {
      return this.vertices;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], type.name());
          writer.writeList(FIELDS[2], center, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
          writer.writeList(FIELDS[3], vertices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Recursive writer: each inner point list goes through writeList with this same
              // writer, and each number inside it goes through writeDouble.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Geometry3{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "center=" + center + ", "
          + "vertices=" + vertices
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry3) {
        Geometry3 that = (Geometry3) o;
        return this.typename.equals(that.typename)
         && this.type.equals(that.type)
         && ((this.center == null) ? (that.center == null) : this.center.equals(that.center))
         && ((this.vertices == null) ? (that.vertices == null) : this.vertices.equals(that.vertices));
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

    public static final class Mapper implements ResponseFieldMapper<Geometry3> {
      @Override
      public Geometry3 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String type = reader.readString(FIELDS[1]);
        final List<Double> center = reader.readList(FIELDS[2], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        // The outer reader is called per point, and the inner reader reads the doubles of that
        // point.
        final List<List<Double>> vertices = reader.readList(FIELDS[3], new ResponseReader.ListReader<List<Double>>() {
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
        // A null type reaches the constructor and is rejected. An unknown string makes
        // GeometryType.valueOf throw IllegalArgumentException.
        return new Geometry3(__typename, type != null ? GeometryType.valueOf(type) : null, center, vertices);
      }
    }
  }

  /**
   * Fields of a TripMarkerData marker. All five values are required, metadata included, unlike the
   * geofence classes where metadata is optional.
   */
  public static class AsTripMarkerData {
    /**
     * Index order: 0 typename, 1 recorded_at, 2 metadata, 3 location, 4 route_to. Entries 1 and 2
     * are forCustomType entries.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, false, CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forObject("route_to", "route_to", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recorded_at;

    /**
     * Required AWSJSON text held as a String; a marker without metadata fails in the constructor.
     */
    public final String metadata;

    /**
     * Location22 holds coordinates directly, with no geometry wrapper.
     */
    public final Location22 location;

    public final RouteTo1 routeTo;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Every parameter goes through checkNotNull.
     */
    public AsTripMarkerData(String typename, String recorded_at,
        String metadata, Location22 location, RouteTo1 routeTo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
      this.metadata = Utils.checkNotNull(metadata, "metadata == null");
      this.location = Utils.checkNotNull(location, "location == null");
      this.routeTo = Utils.checkNotNull(routeTo, "route_to == null");
    }

    public String getRecordedAt() {
      return this.recorded_at;
    }

    public Location22 getLocation() {
      return this.location;
    }

    public RouteTo1 getRouteTo() {
      return this.routeTo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recorded_at);
          // FIELDS[2] must stay a forCustomType entry for this cast.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], metadata);
          writer.writeObject(FIELDS[3], location.marshaller());
          writer.writeObject(FIELDS[4], routeTo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsTripMarkerData{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recorded_at + ", "
          + "metadata=" + metadata + ", "
          + "location=" + location + ", "
          + "route_to=" + routeTo
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsTripMarkerData) {
        AsTripMarkerData that = (AsTripMarkerData) o;
        return this.typename.equals(that.typename)
         && this.recorded_at.equals(that.recorded_at)
         && this.metadata.equals(that.metadata)
         && this.location.equals(that.location)
         && this.routeTo.equals(that.routeTo);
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
        h ^= recorded_at.hashCode();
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
     * Holds a Location22 mapper and a RouteTo1 mapper, reused across trip markers.
     */
    public static final class Mapper implements ResponseFieldMapper<AsTripMarkerData> {
      public final Location22.Mapper location2FieldMapper = new Location22.Mapper();

      public final RouteTo1.Mapper routeTo1FieldMapper = new RouteTo1.Mapper();

      @Override
      public AsTripMarkerData map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Location22 location = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Location22>() {
          @Override
          public Location22 read(ResponseReader reader) {
            return location2FieldMapper.map(reader);
          }
        });
        final RouteTo1 routeTo = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<RouteTo1>() {
          @Override
          public RouteTo1 read(ResponseReader reader) {
            return routeTo1FieldMapper.map(reader);
          }
        });
        return new AsTripMarkerData(__typename, recorded_at, metadata, location, routeTo);
      }
    }
  }

  /**
   * Route leading to a trip marker: required int duration and distance plus a required
   * StartLocation1.
   */
  public static class RouteTo1 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
      ResponseField.forObject("start_location", "start_location", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Primitive; read from a boxed readInt result in Mapper.
     */
    public final int duration;

    public final int distance;

    public final StartLocation1 start_location;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * The ints cannot be null here; only the object and string parameters are checked.
     */
    public RouteTo1(String typename, int duration, int distance,
        StartLocation1 start_location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.duration = duration;
      this.distance = distance;
      this.start_location = Utils.checkNotNull(start_location, "start_location == null");
    }

    public int getDuration() {
      return this.duration;
    }

    public int getDistance() {
      return this.distance;
    }

    public StartLocation1 getStartLocation() {
      return this.start_location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], duration);
          writer.writeInt(FIELDS[2], distance);
          writer.writeObject(FIELDS[3], start_location.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is "Route_to1{", not the class name.
        cachedToString = "Route_to1{"
          + "__typename=" + typename + ", "
          + "duration=" + duration + ", "
          + "distance=" + distance + ", "
          + "start_location=" + start_location
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RouteTo1) {
        RouteTo1 that = (RouteTo1) o;
        // Ints are compared with ==, and start_location is required, so nothing needs null
        // handling.
        return this.typename.equals(that.typename)
         && this.duration == that.duration
         && this.distance == that.distance
         && this.start_location.equals(that.start_location);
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
        h ^= duration;
        h *= 1000003;
        h ^= distance;
        h *= 1000003;
        h ^= start_location.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RouteTo1> {
      public final StartLocation1.Mapper startLocation1FieldMapper = new StartLocation1.Mapper();

      @Override
      public RouteTo1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Assigning readInt's boxed result to int unboxes it, so a null duration or distance
        // throws NullPointerException here.
        final int duration = reader.readInt(FIELDS[1]);
        final int distance = reader.readInt(FIELDS[2]);
        final StartLocation1 start_location = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<StartLocation1>() {
          @Override
          public StartLocation1 read(ResponseReader reader) {
            return startLocation1FieldMapper.map(reader);
          }
        });
        return new RouteTo1(__typename, duration, distance, start_location);
      }
    }
  }

  /**
   * Start of a trip marker's route: a required AWSDATETIME recorded_at and a required Geometry5.
   */
  public static class StartLocation1 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recorded_at;

    public final Geometry5 geometry;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public StartLocation1(String typename, String recorded_at,
        Geometry5 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public Geometry5 getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // FIELDS[1] is a forCustomType entry, which makes this cast valid.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recorded_at);
          writer.writeObject(FIELDS[2], geometry.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is "Start_location1{", not the class name.
        cachedToString = "Start_location1{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recorded_at + ", "
          + "geometry=" + geometry
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartLocation1) {
        StartLocation1 that = (StartLocation1) o;
        return this.typename.equals(that.typename)
         && this.recorded_at.equals(that.recorded_at)
         && this.geometry.equals(that.geometry);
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
        h ^= recorded_at.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Geometry5.Mapper, reused for each route start.
     */
    public static final class Mapper implements ResponseFieldMapper<StartLocation1> {
      public final Geometry5.Mapper geometry5FieldMapper = new Geometry5.Mapper();

      @Override
      public StartLocation1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Geometry5 geometry = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Geometry5>() {
          @Override
          public Geometry5 read(ResponseReader reader) {
            return geometry5FieldMapper.map(reader);
          }
        });
        return new StartLocation1(__typename, recorded_at, geometry);
      }
    }
  }

  /**
   * Point geometry for StartLocation1: a required flat list of doubles.
   */
  public static class Geometry5 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry5(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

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
      if (cachedToString == null) {
        cachedToString = "Geometry5{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry5) {
        Geometry5 that = (Geometry5) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; reads coordinates one double at a time.
     */
    public static final class Mapper implements ResponseFieldMapper<Geometry5> {
      @Override
      public Geometry5 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Geometry5(__typename, coordinates);
      }
    }
  }

  /**
   * A trip marker's own location: a required flat coordinates list with no geometry wrapper.
   */
  public static class Location22 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Location22(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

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
      if (cachedToString == null) {
        // The label printed is "Location2{", not the class name, and the class named Location2
        // prints "Location{", so labels cannot be matched to classes by name.
        cachedToString = "Location2{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location22) {
        Location22 that = (Location22) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; reads coordinates directly, since this location has no geometry level.
     */
    public static final class Mapper implements ResponseFieldMapper<Location22> {
      @Override
      public Location22 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Location22(__typename, coordinates);
      }
    }
  }

  /**
   * Fields of a DeviceStatusMarkerData marker. value, duration, start and end are required, while
   * distance, reason and activity are optional.
   */
  public static class AsDeviceStatusMarkerData {
    /**
     * Index order: 0 typename, 1 distance, 2 duration, 3 reason, 4 value, 5 activity, 6 start, 7
     * end. distance is optional but duration is not.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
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
     * Boxed because it is optional, while duration next to it is a primitive int.
     */
    public final Integer distance;

    public final int duration;

    public final String reason;

    public final String value;

    /**
     * Parsed from its string by Activity2.valueOf in Mapper and written back with name().
     */
    public final Activity2 activity;

    /**
     * Start holds recorded_at as a plain string and an optional location.
     */
    public final Start start;

    public final End end;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Checks typename, value, start and end. distance, reason and activity may be null.
     */
    public AsDeviceStatusMarkerData(String typename, Integer distance,
        int duration, String reason, String value,
        Activity2 activity, Start start, End end) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.distance = distance;
      this.duration = duration;
      this.reason = reason;
      this.value = Utils.checkNotNull(value, "value == null");
      this.activity = activity;
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
    }

    public Integer getDistance() {
      return this.distance;
    }

    public int getDuration() {
      return this.duration;
    }

    /**
     * Accessor for value; it has no get prefix, unlike the other accessors here.
     */
    public String value() {
      return this.value;
    }

    public String getReason() {
      return this.reason;
    }

    public Activity2 getActivity() {
      return this.activity;
    }

    public Start getStart() {
      return this.start;
    }

    public End getEnd() {
      return this.end;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // distance is a nullable Integer and is written as is, so null goes out as null.
          writer.writeInt(FIELDS[1], distance);
          writer.writeInt(FIELDS[2], duration);
          writer.writeString(FIELDS[3], reason);
          writer.writeString(FIELDS[4], value);
          // activity is optional, so a null enum is written as a null string instead of calling
          // name() on it.
          writer.writeString(FIELDS[5], activity != null ? activity.name() : null);
          writer.writeObject(FIELDS[6], start.marshaller());
          writer.writeObject(FIELDS[7], end.marshaller());
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDeviceStatusMarkerData) {
        AsDeviceStatusMarkerData that = (AsDeviceStatusMarkerData) o;
        // Mixes the three kinds of comparison: null-safe for distance, reason and activity, == for
        // duration, and plain equals for the required objects.
        return this.typename.equals(that.typename)
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && this.duration == that.duration
         && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason))
         && this.value.equals(that.value)
         && ((this.activity == null) ? (that.activity == null) : this.activity.equals(that.activity))
         && this.start.equals(that.start)
         && this.end.equals(that.end);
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
     * Holds a Start mapper and an End mapper, reused across device status markers.
     */
    public static final class Mapper implements ResponseFieldMapper<AsDeviceStatusMarkerData> {
      public final Start.Mapper startFieldMapper = new Start.Mapper();

      public final End.Mapper endFieldMapper = new End.Mapper();

      @Override
      public AsDeviceStatusMarkerData map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Kept boxed, so a missing distance stays null.
        final Integer distance = reader.readInt(FIELDS[1]);
        // Unboxed into int, so a null duration in the response throws NullPointerException here.
        final int duration = reader.readInt(FIELDS[2]);
        final String reason = reader.readString(FIELDS[3]);
        final String value = reader.readString(FIELDS[4]);
        final String activity = reader.readString(FIELDS[5]);
        final Start start = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Start>() {
          @Override
          public Start read(ResponseReader reader) {
            return startFieldMapper.map(reader);
          }
        });
        final End end = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<End>() {
          @Override
          public End read(ResponseReader reader) {
            return endFieldMapper.map(reader);
          }
        });
        // A null activity stays null. A string that matches no Activity2 constant makes valueOf
        // throw IllegalArgumentException.
        return new AsDeviceStatusMarkerData(__typename, distance, duration, reason, value, activity != null ? Activity2.valueOf(activity) : null, start, end);
      }
    }
  }

  /**
   * End of a device status period: a required recorded_at and an optional Location4.
   */
  public static class End {
    /**
     * recorded_at is a plain forString entry here, not forCustomType, so it is read and written
     * with readString and writeString without a CustomTypeField cast.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("recorded_at", "recorded_at", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String recorded_at;

    public final Location4 location;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * recorded_at is checked; location is stored even when null.
     */
    public End(String typename, String recorded_at,
        Location4 location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
      this.location = location;
    }

    public String getRecordedAt() {
      return this.recorded_at;
    }

    public Location4 getLocation() {
      return this.location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], recorded_at);
          // location is optional, so the write is guarded.
          writer.writeObject(FIELDS[2], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "End{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recorded_at + ", "
          + "location=" + location
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof End) {
        End that = (End) o;
        // location uses the null-safe pattern because it is the only optional field.
        return this.typename.equals(that.typename)
         && this.recorded_at.equals(that.recorded_at)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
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
        h ^= recorded_at.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Location4.Mapper, which is used only when the response has a location.
     */
    public static final class Mapper implements ResponseFieldMapper<End> {
      public final Location4.Mapper location4FieldMapper = new Location4.Mapper();

      @Override
      public End map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Plain readString to match the forString entry in FIELDS[1].
        final String recorded_at = reader.readString(FIELDS[1]);
        final Location4 location = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Location4>() {
          @Override
          public Location4 read(ResponseReader reader) {
            return location4FieldMapper.map(reader);
          }
        });
        return new End(__typename, recorded_at, location);
      }
    }
  }

  /**
   * Location at the end of a device status period; it has only a required geometry and no
   * timestamp.
   */
  public static class Location4 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Geometry7 geometry;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Both values are required; a location without geometry is rejected.
     */
    public Location4(String typename, Geometry7 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public Geometry7 getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], geometry.marshaller());
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location4) {
        Location4 that = (Location4) o;
        return this.typename.equals(that.typename)
         && this.geometry.equals(that.geometry);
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
        h ^= geometry.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Geometry7.Mapper, reused for each end location.
     */
    public static final class Mapper implements ResponseFieldMapper<Location4> {
      public final Geometry7.Mapper geometry7FieldMapper = new Geometry7.Mapper();

      @Override
      public Location4 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Geometry7 geometry = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Geometry7>() {
          @Override
          public Geometry7 read(ResponseReader reader) {
            return geometry7FieldMapper.map(reader);
          }
        });
        return new Location4(__typename, geometry);
      }
    }
  }

  /**
   * Point geometry for Location4: a required flat coordinates list.
   */
  public static class Geometry7 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry7(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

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
      if (cachedToString == null) {
        cachedToString = "Geometry7{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry7) {
        Geometry7 that = (Geometry7) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; reads coordinates one double per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Geometry7> {
      @Override
      public Geometry7 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Geometry7(__typename, coordinates);
      }
    }
  }

  /**
   * Start of a device status period, mirroring End: recorded_at as a plain string and an optional
   * Location3.
   */
  public static class Start {
    /**
     * As in End, recorded_at is a forString entry, so it takes no custom-type cast.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("recorded_at", "recorded_at", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String recorded_at;

    public final Location3 location;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * recorded_at is required; location may be null.
     */
    public Start(String typename, String recorded_at,
        Location3 location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
      this.location = location;
    }

    public String getRecordedAt() {
      return this.recorded_at;
    }

    public Location3 getLocation() {
      return this.location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], recorded_at);
          // Guarded because location is optional.
          writer.writeObject(FIELDS[2], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Start{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recorded_at + ", "
          + "location=" + location
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Start) {
        Start that = (Start) o;
        return this.typename.equals(that.typename)
         && this.recorded_at.equals(that.recorded_at)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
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
        h ^= recorded_at.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Location3.Mapper, used only when a location is present.
     */
    public static final class Mapper implements ResponseFieldMapper<Start> {
      public final Location3.Mapper location3FieldMapper = new Location3.Mapper();

      @Override
      public Start map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Read with readString to match FIELDS[1].
        final String recorded_at = reader.readString(FIELDS[1]);
        final Location3 location = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Location3>() {
          @Override
          public Location3 read(ResponseReader reader) {
            return location3FieldMapper.map(reader);
          }
        });
        return new Start(__typename, recorded_at, location);
      }
    }
  }

  /**
   * Location at the start of a device status period; it has only a required geometry.
   */
  public static class Location3 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Geometry6 geometry;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Location3(String typename, Geometry6 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public Geometry6 getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], geometry.marshaller());
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location3) {
        Location3 that = (Location3) o;
        return this.typename.equals(that.typename)
         && this.geometry.equals(that.geometry);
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
        h ^= geometry.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Geometry6.Mapper, reused for each start location.
     */
    public static final class Mapper implements ResponseFieldMapper<Location3> {
      public final Geometry6.Mapper geometry6FieldMapper = new Geometry6.Mapper();

      @Override
      public Location3 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Geometry6 geometry = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Geometry6>() {
          @Override
          public Geometry6 read(ResponseReader reader) {
            return geometry6FieldMapper.map(reader);
          }
        });
        return new Location3(__typename, geometry);
      }
    }
  }

  /**
   * Point geometry for Location3: a required flat coordinates list.
   */
  public static class Geometry6 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry6(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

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
      if (cachedToString == null) {
        cachedToString = "Geometry6{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry6) {
        Geometry6 that = (Geometry6) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; reads coordinates one double per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Geometry6> {
      @Override
      public Geometry6 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Geometry6(__typename, coordinates);
      }
    }
  }

  /**
   * Route leading to a geofence marker. It has the same shape as RouteTo1 but points to
   * StartLocation and Geometry4.
   */
  public static class RouteTo {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forInt("distance", "distance", null, false, Collections.emptyList()),
      ResponseField.forObject("start_location", "start_location", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int duration;

    public final int distance;

    public final StartLocation start_location;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * duration and distance are primitive and always set. start_location is checked for null.
     */
    public RouteTo(String typename, int duration, int distance,
        StartLocation start_location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.duration = duration;
      this.distance = distance;
      this.start_location = Utils.checkNotNull(start_location, "start_location == null");
    }

    public int getDuration() {
      return this.duration;
    }

    public int getDistance() {
      return this.distance;
    }

    public StartLocation getStartLocation() {
      return this.start_location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], duration);
          writer.writeInt(FIELDS[2], distance);
          writer.writeObject(FIELDS[3], start_location.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is "Route_to{", not the class name.
        cachedToString = "Route_to{"
          + "__typename=" + typename + ", "
          + "duration=" + duration + ", "
          + "distance=" + distance + ", "
          + "start_location=" + start_location
          + "}";
      }
      return cachedToString;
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
         && this.start_location.equals(that.start_location);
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
        h ^= duration;
        h *= 1000003;
        h ^= distance;
        h *= 1000003;
        h ^= start_location.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one StartLocation.Mapper, reused for each geofence marker route.
     */
    public static final class Mapper implements ResponseFieldMapper<RouteTo> {
      public final StartLocation.Mapper startLocationFieldMapper = new StartLocation.Mapper();

      @Override
      public RouteTo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Unboxing readInt's result into int makes a null duration or distance throw
        // NullPointerException here.
        final int duration = reader.readInt(FIELDS[1]);
        final int distance = reader.readInt(FIELDS[2]);
        final StartLocation start_location = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<StartLocation>() {
          @Override
          public StartLocation read(ResponseReader reader) {
            return startLocationFieldMapper.map(reader);
          }
        });
        return new RouteTo(__typename, duration, distance, start_location);
      }
    }
  }

  /**
   * Start of a geofence marker's route: a required AWSDATETIME recorded_at and a required
   * Geometry4.
   */
  public static class StartLocation {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String recorded_at;

    public final Geometry4 geometry;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public StartLocation(String typename, String recorded_at,
        Geometry4 geometry) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public Geometry4 getGeometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // This cast depends on FIELDS[1] being a forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recorded_at);
          writer.writeObject(FIELDS[2], geometry.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is "Start_location{", not the class name.
        cachedToString = "Start_location{"
          + "__typename=" + typename + ", "
          + "recorded_at=" + recorded_at + ", "
          + "geometry=" + geometry
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartLocation) {
        StartLocation that = (StartLocation) o;
        return this.typename.equals(that.typename)
         && this.recorded_at.equals(that.recorded_at)
         && this.geometry.equals(that.geometry);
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
        h ^= recorded_at.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Geometry4.Mapper, reused for each route start.
     */
    public static final class Mapper implements ResponseFieldMapper<StartLocation> {
      public final Geometry4.Mapper geometry4FieldMapper = new Geometry4.Mapper();

      @Override
      public StartLocation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Geometry4 geometry = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Geometry4>() {
          @Override
          public Geometry4 read(ResponseReader reader) {
            return geometry4FieldMapper.map(reader);
          }
        });
        return new StartLocation(__typename, recorded_at, geometry);
      }
    }
  }

  /**
   * Point geometry for StartLocation: a required flat coordinates list.
   */
  public static class Geometry4 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Geometry4(String typename, List<Double> coordinates) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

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
      if (cachedToString == null) {
        cachedToString = "Geometry4{"
          + "__typename=" + typename + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry4) {
        Geometry4 that = (Geometry4) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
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
        h ^= coordinates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless; reads coordinates one double per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Geometry4> {
      @Override
      public Geometry4 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader reader) {
            return reader.readDouble();
          }
        });
        return new Geometry4(__typename, coordinates);
      }
    }
  }

  /**
   * Holds the query's one variable, in two forms: written through marshaller() when the request is
   * sent, and exposed as a map through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final String trip_id;

    /**
     * A LinkedHashMap keeps insertion order, which is the order in which the variables were added.
     * transient leaves it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does no null check of its own. The query's constructor and Builder.build check trip_id
     * before reaching here.
     */
    public Variables(String trip_id) {
      this.trip_id = trip_id;
      this.valueMap.put("trip_id", trip_id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the name trip_id, the same name as the query's $trip_id variable and the
          // variableName in Data.FIELDS.
          writer.writeString("trip_id", trip_id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, not a copy, so callers cannot add or change
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
