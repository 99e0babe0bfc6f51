/*
 * Defines a GraphQL query that loads one trip by its id, together with the immutable classes its
 * response is mapped into. A caller creates the query with a non-null trip id, either directly or
 * through Builder. That id becomes the only variable, and queryDocument() supplies the query text
 * that refers to it. When a response arrives, Data.DataMapper reads getTrip, and each mapper
 * passes its nested objects on to the next: GetTrip to EtaRelevanceData and Estimate, Estimate to
 * Route, and Route to Polyline. Within each model class, the mapper and the marshaller walk the
 * $responseFields array in the same index order. Each class also caches its toString and hashCode
 * results lazily in volatile fields.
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
 * GraphQL query that loads a trip with its ETA relevance data and route estimate.
 */
public final class GetTripEstimateQuery implements Query<GetTripEstimateQuery.Data, GetTripEstimateQuery.Data, GetTripEstimateQuery.Variables> {
  /**
   * One shared instance whose name matches the operation name in the query text returned by queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTripEstimate";
    }
  };

  /**
   * Built once in the constructor and exposed both as this public field and through variables();
   * the query holds no other state.
   */
  public final GetTripEstimateQuery.Variables variables;

  /**
   * Rejects a null trip_id with Utils.checkNotNull, so every Variables created here holds a
   * non-null id, matching the String! type that the query text declares.
   */
  public GetTripEstimateQuery(String trip_id) {
    Utils.checkNotNull(trip_id, "trip_id == null");
    variables = new GetTripEstimateQuery.Variables(trip_id);
  }

  /**
   * Returns a fixed identifier string; it is not computed from queryDocument(), so editing the
   * query text leaves this value unchanged.
   */
  @Override
  public String operationId() {
    return "dbd14d8712186964e302fea6fc0f62904b6ed3b58343bc99323396bdd84e4e8f";
  }

  /**
   * The selection set here lines up field for field with the $responseFields arrays below. Each
   * nested object asks for __typename, and the mappers read only the fields listed in those
   * arrays, so a field added to this text alone is never read.
   */
  @Override
  public String queryDocument() {
    return "query GetTripEstimate($trip_id: String!) {\n"
        + "  getTrip(trip_id: $trip_id) {\n"
        + "    __typename\n"
        + "    trip_id\n"
        + "    device_id\n"
        + "    eta_relevance_data {\n"
        + "      __typename\n"
        + "      status\n"
        + "      reason\n"
        + "    }\n"
        + "    estimate {\n"
        + "      __typename\n"
        + "      route {\n"
        + "        __typename\n"
        + "        distance\n"
        + "        duration\n"
        + "        remaining_duration\n"
        + "        start_address\n"
        + "        end_address\n"
        + "        polyline {\n"
        + "          __typename\n"
        + "          coordinates\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  /**
   * Data is both the raw and the wrapped type in the Query generics, so wrapping is the identity
   * and the mapped Data reaches callers unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public GetTripEstimateQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call; each mapper builds its own chain of child mappers
   * eagerly as fields.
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
   * Alternative to the constructor; Builder.build() applies the same null check on trip_id.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single trip_id variable in two forms: the field that marshaller() writes and the map
   * that valueMap() returns.
   */
  public static final class Variables extends Operation.Variables {
    public final String trip_id;

    /**
     * LinkedHashMap keeps keys in insertion order; transient leaves the map out of default Java
     * serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String trip_id) {
      this.trip_id = trip_id;
      // Filled in the constructor, so the map holds exactly one entry, trip_id, whose value is
      // null only if this constructor is called directly with null.
      this.valueMap.put("trip_id", trip_id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the same name that queryDocument() declares as $trip_id.
          writer.writeString("trip_id", trip_id);
        }
      };
    }
  }

  /**
   * Root of the response; it wraps the single getTrip object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for getTrip. Its argument map says trip_id is filled from the query variable named
     * trip_id rather than from a literal. The true flag marks the field as optional, so DataMapper
     * can produce a Data whose getTrip is null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTrip", "getTrip", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trip_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trip_id")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final GetTrip getTrip;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString() and hashCode();
     * volatile makes a value cached by one thread visible to the others.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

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
          // Passes null instead of calling marshaller() when getTrip is absent, so a missing trip
          // is written as a null object.
          writer.writeObject($responseFields[0], getTrip != null ? getTrip.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; two threads racing here may each build the
      // string, and either result is kept.
      if ($toString == null) {
        $toString = "Data{"
          + "getTrip=" + getTrip
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both trips are null or the trips are equal by
        // GetTrip.equals.
        return ((this.getTrip == null) ? (that.getTrip == null) : this.getTrip.equals(that.getTrip));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked number: with getTrip null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is stored and returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getTrip == null) ? 0 : getTrip.hashCode();
        // $hashCode is written before $hashCodeMemoized; because both are volatile, a thread that
        // sees the flag set also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      public final GetTrip.GetTripMapper getTripFieldMapper = new GetTrip.GetTripMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject locates getTrip by its ResponseField and hands the nested reader to
        // getTripFieldMapper through this ObjectReader.
        return new Data(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTrip>() {
          @Override
          public GetTrip read(ResponseReader reader) {
            return getTripFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * One trip from the response: three required strings and two optional nested objects.
   */
  public static class GetTrip {
    /**
     * GetTripMapper and the marshaller both use this index order. The false flag marks __typename,
     * trip_id and device_id as required, and true marks eta_relevance_data and estimate as
     * optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("trip_id", "trip_id", null, false, Collections.emptyList()),
      ResponseField.forString("device_id", "device_id", null, false, Collections.emptyList()),
      ResponseField.forObject("eta_relevance_data", "eta_relevance_data", null, true, Collections.emptyList()),
      ResponseField.forObject("estimate", "estimate", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String trip_id;

    public final String device_id;

    public final EtaRelevanceData eta_relevance_data;

    public final Estimate estimate;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public GetTrip(String __typename, String trip_id, String device_id,
                   EtaRelevanceData eta_relevance_data, Estimate estimate) {
      // The three required strings are checked here, so mapping a response that lacks any of them
      // throws with a message naming that field. The two nested objects are stored as given and
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trip_id = Utils.checkNotNull(trip_id, "trip_id == null");
      this.device_id = Utils.checkNotNull(device_id, "device_id == null");
      this.eta_relevance_data = eta_relevance_data;
      this.estimate = estimate;
    }

    /**
     * There is no getter for __typename or device_id; those are read through the public fields.
     */
    public String getTripId() {
      return this.trip_id;
    }

    public EtaRelevanceData getEtaRelevanceData() {
      return this.eta_relevance_data;
    }

    public Estimate getEstimate() {
      return this.estimate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], trip_id);
          writer.writeString($responseFields[2], device_id);
          // Each optional child is written as null when absent, instead of calling its marshaller.
          writer.writeObject($responseFields[3], eta_relevance_data != null ? eta_relevance_data.marshaller() : null);
          writer.writeObject($responseFields[4], estimate != null ? estimate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetTrip{"
          + "__typename=" + __typename + ", "
          + "trip_id=" + trip_id + ", "
          + "device_id=" + device_id + ", "
          + "eta_relevance_data=" + eta_relevance_data + ", "
          + "estimate=" + estimate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTrip) {
        GetTrip that = (GetTrip) o;
        // Required strings are compared without null checks, which the constructor's checks allow;
        // the optional children use the null-aware form.
        return this.__typename.equals(that.__typename)
          && this.trip_id.equals(that.trip_id)
          && this.device_id.equals(that.device_id)
          && ((this.eta_relevance_data == null) ? (that.eta_relevance_data == null) : this.eta_relevance_data.equals(that.eta_relevance_data))
          && ((this.estimate == null) ? (that.estimate == null) : this.estimate.equals(that.estimate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds one round of multiplying by 1000003 and then XORing, so field order
      // changes the result; null children contribute 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trip_id.hashCode();
        h *= 1000003;
        h ^= device_id.hashCode();
        h *= 1000003;
        h ^= (eta_relevance_data == null) ? 0 : eta_relevance_data.hashCode();
        h *= 1000003;
        h ^= (estimate == null) ? 0 : estimate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetTripMapper implements ResponseFieldMapper<GetTrip> {
      /**
       * Child mappers are fields, built once with this GetTripMapper and reused for every trip it
       * maps.
       */
      public final EtaRelevanceData.EtaRelevanceDataMapper eta_relevance_dataFieldMapper = new EtaRelevanceData.EtaRelevanceDataMapper();

      public final Estimate.EstimateMapper estimateFieldMapper = new Estimate.EstimateMapper();

      @Override
      public GetTrip map(ResponseReader reader) {
        // Values are read in the index order of $responseFields, which is also the constructor's
        // parameter order: __typename, trip_id, device_id, eta_relevance_data, estimate.
        return new GetTrip(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]),
          reader.readObject($responseFields[3], new ResponseReader.ObjectReader<EtaRelevanceData>() {
            @Override
            public EtaRelevanceData read(ResponseReader reader) {
              return eta_relevance_dataFieldMapper.map(reader);
            }
          }),
          reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Estimate>() {
            @Override
            public Estimate read(ResponseReader reader) {
              return estimateFieldMapper.map(reader);
            }
          }));
      }
    }
  }

  /**
   * Relevance data for the trip's ETA: a flag plus an optional reason.
   */
  public static class EtaRelevanceData {
    /**
     * status is the only field declared with forBoolean(...). It maps to a primitive boolean, so it has no
     * null state, unlike the nullable reason.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("reason", "reason", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final boolean status;

    public final String reason;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; reason may be null.
     */
    public EtaRelevanceData(String __typename, boolean status, String reason) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.reason = reason;
    }

    /**
     * Getter for status only; __typename and reason are reached through the public fields.
     */
    public boolean getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], status);
          writer.writeString($responseFields[2], reason);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is Eta_relevance_data, after the response field, not the class name.
        $toString = "Eta_relevance_data{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "reason=" + reason
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EtaRelevanceData) {
        EtaRelevanceData that = (EtaRelevanceData) o;
        // status is a primitive, so it is compared with ==; reason may be null and uses the
        // null-aware form.
        return this.__typename.equals(that.__typename)
          && this.status == that.status
          && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason));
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
        // Boolean.valueOf(status).hashCode() is 1231 for true and 1237 for false, so two records
        // that differ only in status hash differently.
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EtaRelevanceDataMapper implements ResponseFieldMapper<EtaRelevanceData> {
      @Override
      public EtaRelevanceData map(ResponseReader reader) {
        // The result of readBoolean is unboxed into the boolean parameter, so status has to be
        // present for mapping to succeed.
        return new EtaRelevanceData(reader.readString($responseFields[0]), reader.readBoolean($responseFields[1]),
          reader.readString($responseFields[2]));
      }
    }
  }

  /**
   * Wrapper around the route; both of its fields are required.
   */
  public static class Estimate {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("route", "route", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Route route;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Estimate(String __typename, Route route) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Because route is required here, marshaller(), equals() and hashCode() can use it without
      // null checks.
      this.route = Utils.checkNotNull(route, "route == null");
    }

    public Route getRoute() {
      return this.route;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], route.marshaller());
        }
      };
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
      public final Route.RouteMapper routeFieldMapper = new Route.RouteMapper();

      @Override
      public Estimate map(ResponseReader reader) {
        // The Route is built by RouteMapper and then passed to the constructor, which rejects a
        // null route.
        return new Estimate(reader.readString($responseFields[0]),
          reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Route>() {
            @Override
            public Route read(ResponseReader reader) {
              return routeFieldMapper.map(reader);
            }
          }));
      }
    }
  }

  /**
   * Route summary: integer distance and duration, an optional remaining_duration, both addresses
   * and the polyline shape.
   */
  public static class Route {
    public static final ResponseField[] $responseFields = {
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

    /**
     * Boxed Integer, unlike distance and duration, because this field is optional and may be null.
     */
    public final Integer remaining_duration;

    public final String start_address;

    public final String end_address;

    public final Polyline polyline;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Route(String __typename, int distance, int duration,
                 Integer remaining_duration, String start_address,
                 String end_address, Polyline polyline) {
      // Every field except remaining_duration is required; the two ints need no check because a
      // primitive cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.distance = distance;
      this.duration = duration;
      this.remaining_duration = remaining_duration;
      this.start_address = Utils.checkNotNull(start_address, "start_address == null");
      this.end_address = Utils.checkNotNull(end_address, "end_address == null");
      this.polyline = Utils.checkNotNull(polyline, "polyline == null");
    }

    public int getDistance() {
      return this.distance;
    }

    public int getDuration() {
      return this.duration;
    }

    public Integer getRemainingDuration() {
      return this.remaining_duration;
    }

    public String getStartAddress() {
      return this.start_address;
    }

    public String getEndAddress() {
      return this.end_address;
    }

    public Polyline getPolyline() {
      return this.polyline;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], distance);
          writer.writeInt($responseFields[2], duration);
          // writeInt takes the boxed value, so a null remaining_duration is written as null.
          writer.writeInt($responseFields[3], remaining_duration);
          writer.writeString($responseFields[4], start_address);
          writer.writeString($responseFields[5], end_address);
          writer.writeObject($responseFields[6], polyline.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Route{"
          + "__typename=" + __typename + ", "
          + "distance=" + distance + ", "
          + "duration=" + duration + ", "
          + "remaining_duration=" + remaining_duration + ", "
          + "start_address=" + start_address + ", "
          + "end_address=" + end_address + ", "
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
        // The ints are compared with ==, remaining_duration with the null-aware form, and the rest
        // with equals, since the constructor ruled out null.
        return this.__typename.equals(that.__typename)
          && this.distance == that.distance
          && this.duration == that.duration
          && ((this.remaining_duration == null) ? (that.remaining_duration == null) : this.remaining_duration.equals(that.remaining_duration))
          && this.start_address.equals(that.start_address)
          && this.end_address.equals(that.end_address)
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
        // The ints are XORed in directly. Integer.hashCode returns the same int, so a boxed
        // remaining_duration of 120 at the step below also adds 120.
        h ^= distance;
        h *= 1000003;
        h ^= duration;
        h *= 1000003;
        h ^= (remaining_duration == null) ? 0 : remaining_duration.hashCode();
        h *= 1000003;
        h ^= start_address.hashCode();
        h *= 1000003;
        h ^= end_address.hashCode();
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
        // reader.readInt(...) feeds both int parameters and the Integer remaining_duration. For distance
        // and duration the value is unboxed, so those two fields must always be present in the
        // response.
        return new Route(reader.readString($responseFields[0]), reader.readInt($responseFields[1]),
          reader.readInt($responseFields[2]), reader.readInt($responseFields[3]),
          reader.readString($responseFields[4]), reader.readString($responseFields[5]),
          reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Polyline>() {
            @Override
            public Polyline read(ResponseReader reader) {
              return polylineFieldMapper.map(reader);
            }
          }));
      }
    }
  }

  /**
   * The route's shape as a list of points, each point itself a list of doubles.
   */
  public static class Polyline {
    /**
     * coordinates is declared as one list field; its nesting into lists of doubles comes from the
     * list reader and writer below, not from this declaration.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * equals and hashCode rely on the list's own element-by-element equality and hashing.
     */
    public final List<List<Double>> coordinates;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Polyline(String __typename, List<List<Double>> coordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public List<List<Double>> getCoordinates() {
      return this.coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], coordinates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Recursive: an item that is itself a List is written with this same ListWriter, and
              // any other item is cast to Double. For [[1.0, 2.0], [3.0, 4.0]], the outer pass
              // finds two lists and recurses into each, where 1.0, 2.0, 3.0 and 4.0 are written as
              // doubles.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the whole coordinate list, so the cached string grows with the number of
        // points.
        $toString = "Polyline{"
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
      if (o instanceof Polyline) {
        Polyline that = (Polyline) o;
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
        // The list hash walks every point and number, so a long polyline costs a full pass, done
        // once thanks to the memo flag.
        h ^= coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PolylineMapper implements ResponseFieldMapper<Polyline> {
      @Override
      public Polyline map(ResponseReader reader) {
        // Two nested ListReaders: the outer one reads each point as a list, and the inner one
        // reads each number with readDouble, giving List<List<Double>>.
        return new Polyline(reader.readString($responseFields[0]), reader.readList($responseFields[1], new ResponseReader.ListReader<List<Double>>() {
          @Override
          public List<Double> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<Double>() {
              @Override
              public Double read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readDouble();
              }
            });
          }
        }));
      }
    }
  }

  /**
   * Mutable holder for the single query argument; build() does not reset it, so one Builder can
   * produce several queries.
   */
  public static final class Builder {
    public String trip_id;

    /**
     * Returns this so calls can be chained, as in
     * GetTripEstimateQuery.builder().tripId(id).build().
     */
    public Builder tripId(String trip_id) {
      this.trip_id = trip_id;
      return this;
    }

    public GetTripEstimateQuery build() {
      // Checks the same requirement as the constructor, before construction, so a builder without
      // tripId(...) called is caught with the same message.
      Utils.checkNotNull(trip_id, "trip_id == null");
      return new GetTripEstimateQuery(trip_id);
    }
  }
}
