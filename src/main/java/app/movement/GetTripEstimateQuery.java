package app.movement;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import p5.b_2;
import p5.c_2;
import p5.f_2;
import p5.g_2;
import p5.h_2;
import p5.k_2;
import p5.l_2;
import p5.m_2;
import p5.n_2;
import p5.o_2;

/**
 * GraphQL query that loads a trip with its ETA relevance data and route estimate.
 */
public final class GetTripEstimateQuery implements h_2<GetTripEstimateQuery.Data, GetTripEstimateQuery.Data, GetTripEstimateQuery.Variables> {
  /**
   * One shared instance whose name matches the operation name in the query text returned by c().
   */
  public static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "GetTripEstimate";
    }
  };

  public final GetTripEstimateQuery.Variables variables;

  /**
   * trip_id is checked here and stored both as a field and in the variable map through Variables.
   */
  public GetTripEstimateQuery(String trip_id) {
    r5.g_2.b(trip_id, "trip_id == null");
    variables = new GetTripEstimateQuery.Variables(trip_id);
  }

  @Override
  public String a() {
    return "dbd14d8712186964e302fea6fc0f62904b6ed3b58343bc99323396bdd84e4e8f";
  }

  @Override
  public String c() {
    // The selection set here must stay in step with the $responseFields arrays and the classes
    // below. Each nested object also requests __typename, which every class stores as a required
    // field.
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

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public GetTripEstimateQuery.Variables d() {
    return variables;
  }

  @Override
  public l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends f_2.b_2 {
    public final String trip_id;

    /**
     * Keeps insertion order for the variable map. It is transient so it is skipped by Java
     * serialization, while trip_id itself is kept.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String trip_id) {
      this.trip_id = trip_id;
      this.valueMap.put("trip_id", trip_id);
    }

    @Override
    public Map<String, Object> b() {
      // Returns a read-only view of valueMap. Callers cannot add variables, but the view reflects
      // the live map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b_2 a() {
      return new b_2() {
        @Override
        public void a(c_2 writer) {
          writer.a("trip_id", trip_id);
        }
      };
    }
  }

  public static class Data implements f_2.a_2 {
    /**
     * The argument map binds the field's trip_id argument to the query variable named trip_id. The
     * name must match the key put into Variables.valueMap and the $trip_id declared in the query
     * text.
     */
    public static final k_2[] $responseFields = {
      k_2.j("getTrip", "getTrip", new r5.f_2<String, Object>(1)
        .b("trip_id", new r5.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "trip_id")
          .a())
        .a(), true, Collections.emptyList())
    };

    public final GetTrip getTrip;

    /**
     * Cached on first toString() call. This is only sound because every field that feeds the
     * string is final. The race between threads is harmless, since each would compute the same
     * value.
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
    public m_2 a() {
      return new m_2() {
        @Override
        public void a(o_2 writer) {
          // getTrip is nullable in the response, so null is written through instead of calling a
          // marshaller on it.
          writer.e($responseFields[0], getTrip != null ? getTrip.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        return ((this.getTrip == null) ? (that.getTrip == null) : this.getTrip.equals(that.getTrip));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then memoized. $hashCode is written before the flag, so a
      // reader that sees the flag set also sees the value. If the order is swapped, a thread could
      // return 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-XOR per field, with int overflow wrapping silently. With getTrip null the
        // result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        // A null getTrip contributes 0, matching equals(), which treats two null trips as equal.
        h ^= (getTrip == null) ? 0 : getTrip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      public final GetTrip.GetTripMapper getTripFieldMapper = new GetTrip.GetTripMapper();

      @Override
      public Data a(n_2 reader) {
        return new Data(reader.d($responseFields[0], new n_2.d_2<GetTrip>() {
          @Override
          public GetTrip a(n_2 reader) {
            return getTripFieldMapper.a(reader);
          }
        }));
      }
    }
  }

  public static class GetTrip {
    /**
     * The index of each entry is used by both the marshaller and the mapper below. Reordering,
     * inserting or removing an entry means changing every $responseFields[n] use in this class.
     * The boolean after the null argument is true only for eta_relevance_data and estimate, which
     * are also the only fields the constructor lets be null.
     */
    public static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.k("trip_id", "trip_id", null, false, Collections.emptyList()),
      k_2.k("device_id", "device_id", null, false, Collections.emptyList()),
      k_2.j("eta_relevance_data", "eta_relevance_data", null, true, Collections.emptyList()),
      k_2.j("estimate", "estimate", null, true, Collections.emptyList())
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
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.trip_id = r5.g_2.b(trip_id, "trip_id == null");
      this.device_id = r5.g_2.b(device_id, "device_id == null");
      this.eta_relevance_data = eta_relevance_data;
      this.estimate = estimate;
    }

    public String trip_id() {
      return this.trip_id;
    }

    public EtaRelevanceData eta_relevance_data() {
      return this.eta_relevance_data;
    }

    public Estimate estimate() {
      return this.estimate;
    }

    public m_2 marshaller() {
      return new m_2() {
        @Override
        public void a(o_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.f($responseFields[1], trip_id);
          writer.f($responseFields[2], device_id);
          writer.e($responseFields[3], eta_relevance_data != null ? eta_relevance_data.marshaller() : null);
          writer.e($responseFields[4], estimate != null ? estimate.marshaller() : null);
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
        // The three non-null strings are compared directly. The constructor passed each through
        // the same check as the optional fields, and the two optional fields are compared
        // null-safely.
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
      if (!$hashCodeMemoized) {
        // Fields are folded in declaration order. Reordering these steps changes hash values but
        // not equality, so cached hashes from another order must not be mixed with these.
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

    public static final class GetTripMapper implements l_2<GetTrip> {
      public final EtaRelevanceData.EtaRelevanceDataMapper eta_relevance_dataFieldMapper = new EtaRelevanceData.EtaRelevanceDataMapper();

      public final Estimate.EstimateMapper estimateFieldMapper = new Estimate.EstimateMapper();

      @Override
      public GetTrip a(n_2 reader) {
        // Fields are read in the same order as $responseFields. Any of the last two may come back
        // null and is stored as such.
        return new GetTrip(reader.g($responseFields[0]), reader.g($responseFields[1]), reader.g($responseFields[2]),
          reader.d($responseFields[3], new n_2.d_2<EtaRelevanceData>() {
            @Override
            public EtaRelevanceData a(n_2 reader) {
              return eta_relevance_dataFieldMapper.a(reader);
            }
          }),
          reader.d($responseFields[4], new n_2.d_2<Estimate>() {
            @Override
            public Estimate a(n_2 reader) {
              return estimateFieldMapper.a(reader);
            }
          }));
      }
    }
  }

  public static class EtaRelevanceData {
    /**
     * status is the only field declared with d(...). It maps to a primitive boolean, so it has no
     * null state, unlike the nullable reason.
     */
    public static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.d("status", "status", null, false, Collections.emptyList()),
      k_2.k("reason", "reason", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final boolean status;

    public final String reason;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public EtaRelevanceData(String __typename, boolean status, String reason) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.status = status;
      this.reason = reason;
    }

    public boolean status() {
      return this.status;
    }

    public m_2 marshaller() {
      return new m_2() {
        @Override
        public void a(o_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.g($responseFields[1], status);
          writer.f($responseFields[2], reason);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Boolean.hashCode yields a fixed distinct value for true and for false, so status always
        // affects the hash.
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EtaRelevanceDataMapper implements l_2<EtaRelevanceData> {
      @Override
      public EtaRelevanceData a(n_2 reader) {
        return new EtaRelevanceData(reader.g($responseFields[0]), reader.a($responseFields[1]),
          reader.g($responseFields[2]));
      }
    }
  }

  public static class Estimate {
    public static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("route", "route", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Route route;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required. An estimate without a route cannot be built, even though the
     * estimate itself is optional on GetTrip.
     */
    public Estimate(String __typename, Route route) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.route = r5.g_2.b(route, "route == null");
    }

    public Route route() {
      return this.route;
    }

    public m_2 marshaller() {
      return new m_2() {
        @Override
        public void a(o_2 writer) {
          writer.f($responseFields[0], __typename);
          // route is never null after construction, so it is marshalled without the null guard
          // used for optional objects.
          writer.e($responseFields[1], route.marshaller());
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

    public static final class EstimateMapper implements l_2<Estimate> {
      public final Route.RouteMapper routeFieldMapper = new Route.RouteMapper();

      @Override
      public Estimate a(n_2 reader) {
        return new Estimate(reader.g($responseFields[0]),
          reader.d($responseFields[1], new n_2.d_2<Route>() {
            @Override
            public Route a(n_2 reader) {
              return routeFieldMapper.a(reader);
            }
          }));
      }
    }
  }

  public static class Route {
    /**
     * remaining_duration is the only nullable entry here, which is why it is held as Integer while
     * distance and duration are int.
     */
    public static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.h("distance", "distance", null, false, Collections.emptyList()),
      k_2.h("duration", "duration", null, false, Collections.emptyList()),
      k_2.h("remaining_duration", "remaining_duration", null, true, Collections.emptyList()),
      k_2.k("start_address", "start_address", null, false, Collections.emptyList()),
      k_2.k("end_address", "end_address", null, false, Collections.emptyList()),
      k_2.j("polyline", "polyline", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int distance;

    public final int duration;

    public final Integer remaining_duration;

    public final String start_address;

    public final String end_address;

    public final Polyline polyline;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * distance and duration are primitives and always present. remaining_duration may be null. The
     * address strings and polyline are required.
     */
    public Route(String __typename, int distance, int duration,
                 Integer remaining_duration, String start_address,
                 String end_address, Polyline polyline) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.distance = distance;
      this.duration = duration;
      this.remaining_duration = remaining_duration;
      this.start_address = r5.g_2.b(start_address, "start_address == null");
      this.end_address = r5.g_2.b(end_address, "end_address == null");
      this.polyline = r5.g_2.b(polyline, "polyline == null");
    }

    public int distance() {
      return this.distance;
    }

    public int duration() {
      return this.duration;
    }

    public Integer remaining_duration() {
      return this.remaining_duration;
    }

    public String start_address() {
      return this.start_address;
    }

    public String end_address() {
      return this.end_address;
    }

    public Polyline polyline() {
      return this.polyline;
    }

    public m_2 marshaller() {
      return new m_2() {
        @Override
        public void a(o_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.a($responseFields[1], distance);
          writer.a($responseFields[2], duration);
          writer.a($responseFields[3], remaining_duration);
          writer.f($responseFields[4], start_address);
          writer.f($responseFields[5], end_address);
          // Like route above, polyline is required by the constructor, so no null check is needed
          // here.
          writer.e($responseFields[6], polyline.marshaller());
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
        // The int fields are XORed in as their raw values rather than via a boxed hashCode. For
        // Integer this gives the same result.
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

    public static final class RouteMapper implements l_2<Route> {
      public final Polyline.PolylineMapper polylineFieldMapper = new Polyline.PolylineMapper();

      @Override
      public Route a(n_2 reader) {
        // reader.f(...) feeds both int parameters and the Integer remaining_duration. For distance
        // and duration the value is unboxed, so those two fields must always be present in the
        // response.
        return new Route(reader.g($responseFields[0]), reader.f($responseFields[1]),
          reader.f($responseFields[2]), reader.f($responseFields[3]),
          reader.g($responseFields[4]), reader.g($responseFields[5]),
          reader.d($responseFields[6], new n_2.d_2<Polyline>() {
            @Override
            public Polyline a(n_2 reader) {
              return polylineFieldMapper.a(reader);
            }
          }));
      }
    }
  }

  public static class Polyline {
    public static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.i("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<List<Double>> coordinates;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Polyline(String __typename, List<List<Double>> coordinates) {
      this.__typename = r5.g_2.b(__typename, "__typename == null");
      this.coordinates = r5.g_2.b(coordinates, "coordinates == null");
    }

    public List<List<Double>> coordinates() {
      return this.coordinates;
    }

    public m_2 marshaller() {
      return new m_2() {
        @Override
        public void a(o_2 writer) {
          writer.f($responseFields[0], __typename);
          // Each item is handed to the list item writer as-is. Inner lists of doubles are
          // therefore written without per-element conversion here.
          writer.b($responseFields[1], coordinates, new o_2.b_2() {
            @Override
            public void a(Object item, o_2.a_2 listItemWriter) {
              listItemWriter.b(item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // List.equals compares element by element in order, so two polylines with the same points
        // in a different order are not equal.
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
        h ^= coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PolylineMapper implements l_2<Polyline> {
      @Override
      public Polyline a(n_2 reader) {
        // Reads a list of lists. Each inner list is read element by element as doubles, so
        // coordinates keeps the response's nesting and order.
        return new Polyline(reader.g($responseFields[0]), reader.c($responseFields[1], new n_2.c_2<List<Double>>() {
          @Override
          public List<Double> a(n_2.b_2 listItemReader) {
            return listItemReader.b(new n_2.c_2<Double>() {
              @Override
              public Double a(n_2.b_2 listItemReader) {
                return listItemReader.readDouble();
              }
            });
          }
        }));
      }
    }
  }

  public static final class Builder {
    public String trip_id;

    /**
     * Sets the single required variable. It may be called more than once, and the last value wins.
     */
    public Builder b(String trip_id) {
      this.trip_id = trip_id;
      return this;
    }

    public GetTripEstimateQuery a() {
      // Checks the same requirement as the constructor, before construction, so a builder without
      // b(...) called is caught with the same message.
      r5.g_2.b(trip_id, "trip_id == null");
      return new GetTripEstimateQuery(trip_id);
    }
  }
}
