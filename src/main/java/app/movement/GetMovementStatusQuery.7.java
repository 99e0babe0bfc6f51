package app.movement;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import type.CustomType;
import type.TripStatus;

/**
 * Request and response model for the GetMovementStatus operation. Each nested type lists its
 * schema fields in FIELDS, and both its marshaller and its Mapper refer to those entries by
 * position. Reordering an array without changing every index that uses it would pair values with
 * the wrong field.
 */
public final class GetMovementStatusQuery
        implements p5.h_2<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
  /**
   * The single operation name shared by every instance of this query.
   */
  public static final p5.g_2 OPERATION_NAME = new p5.g_2() {
    @Override
    public String name() {
      return "GetMovementStatus";
    }
  };

  public final Variables variables;


  /**
   * Variables are kept twice: in named fields for the writer callback, and in valueMap for the map
   * view. The two must be kept in step when a variable is added.
   */
  public static final class Variables extends p5.f_2.b_2 {
    /**
     * A LinkedHashMap keeps device_id before publishable_key, so the map view lists variables in
     * the order the constructor inserts them. The map is transient, so it is left out of Java
     * serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String deviceId;

    public final String publishableKey;

    /**
     * Neither argument is null-checked here, so a null id or key is stored and written as is.
     */
    public Variables(String deviceId, String publishableKey) {
      this.deviceId = deviceId;
      this.publishableKey = publishableKey;
      valueMap.put("device_id", deviceId);
      valueMap.put("publishable_key", publishableKey);
    }

    public static String getDeviceId(Variables variables) {
      return variables.deviceId;
    }

    public static String getPublishableKey(Variables variables) {
      return variables.publishableKey;
    }

    @Override
    public p5.b_2 a() {
      return new p5.b_2() {
        @Override
        public void a(p5.c_2 writer) {
          writer.a("device_id", getDeviceId(Variables.this));
          writer.a("publishable_key", getPublishableKey(Variables.this));
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view, so they cannot add or drop variables behind the named
      // fields.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Destination block of a trip. Only __typename and geometry are required, and radius is a
   * primitive int, so it cannot be absent once built.
   */
  public static class Destination {
    public static final p5.k_2[] FIELDS = {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.j("geometry", "geometry", null, false, Collections.emptyList()),
      p5.k_2.h("radius", "radius", null, false, Collections.emptyList()),
      p5.k_2.k("address", "address", null, true, Collections.emptyList()),
      p5.k_2.e("scheduled_at", "scheduled_at", null, true, CustomType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.e("arrived_at", "arrived_at", null, true, CustomType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.e("exited_at", "exited_at", null, true, CustomType.AWSDATETIME, Collections.emptyList())
    };

    public final String typename;

    public final Geometry geometry;

    public final int radius;

    public final String address;

    public final String scheduledAt;

    public final String arrivedAt;

    public final String exitedAt;

    /**
     * toString and hashCode results are cached in these volatile fields. Every value field is
     * final, so a cached result cannot go stale.
     */
    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * The required fields are rejected here when null. That is what lets equals and hashCode
     * dereference them without a null check.
     */
    public Destination(String typename, Geometry geometry, int radius, String address,
        String scheduledAt, String arrivedAt, String exitedAt) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.geometry = r5.g_2.b(geometry, "geometry == null");
      this.radius = radius;
      this.address = address;
      this.scheduledAt = scheduledAt;
      this.arrivedAt = arrivedAt;
      this.exitedAt = exitedAt;
    }

    public String getAddress() {
      return this.address;
    }

    public String getArrivedAt() {
      return this.arrivedAt;
    }

    public String getExitedAt() {
      return this.exitedAt;
    }

    public Geometry getGeometry() {
      return this.geometry;
    }

    /**
     * Writes fields in FIELDS order. The three timestamps go through the custom-scalar write,
     * matching the AWSDATETIME type declared for them.
     */
    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.e(FIELDS[1], geometry.marshaller());
          writer.a(FIELDS[2], radius);
          writer.f(FIELDS[3], address);
          writer.c((p5.k_2.c_2) FIELDS[4], scheduledAt);
          writer.c((p5.k_2.c_2) FIELDS[5], arrivedAt);
          writer.c((p5.k_2.c_2) FIELDS[6], exitedAt);
        }
      };
    }

    public int getRadius() {
      return this.radius;
    }

    public String getScheduledAt() {
      return this.scheduledAt;
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. Both produce the same text, so the
      // duplicate work is harmless.
      if (toStringValue == null) {
        toStringValue = "Destination{"
          + "__typename=" + typename + ", "
          + "geometry=" + geometry + ", "
          + "radius=" + radius + ", "
          + "address=" + address + ", "
          + "scheduled_at=" + scheduledAt + ", "
          + "arrived_at=" + arrivedAt + ", "
          + "exited_at=" + exitedAt
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Destination) {
        Destination that = (Destination) o;
        // Required fields are compared directly. Optional fields count as equal when both are
        // null.
        return this.typename.equals(that.typename)
         && this.geometry.equals(that.geometry)
         && this.radius == that.radius
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.scheduledAt == null) ? (that.scheduledAt == null) : this.scheduledAt.equals(that.scheduledAt))
         && ((this.arrivedAt == null) ? (that.arrivedAt == null) : this.arrivedAt.equals(that.arrivedAt))
         && ((this.exitedAt == null) ? (that.exitedAt == null) : this.exitedAt.equals(that.exitedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag is set. Because both fields are volatile, a thread
      // that sees hashCodeComputed as true also sees the finished value. Swapping these two writes
      // could let a reader return 0.
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and then XORs in the next field. For example, the first
        // step turns 1 into 1000003 before typename's hash is mixed in. A null optional field
        // contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= geometry.hashCode();
        h$ *= 1000003;
        h$ ^= radius;
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        h$ *= 1000003;
        h$ ^= (scheduledAt == null) ? 0 : scheduledAt.hashCode();
        h$ *= 1000003;
        h$ ^= (arrivedAt == null) ? 0 : arrivedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (exitedAt == null) ? 0 : exitedAt.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements p5.l_2<Destination> {
      public final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public Destination a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // Geometry is read as a nested object through its own mapper, which is created once per
        // Destination.Mapper and reused.
        final Geometry geometry = reader.d(FIELDS[1], new p5.n_2.d_2<Geometry>() {
          @Override
          public Geometry a(p5.n_2 reader) {
            return geometryFieldMapper.a(reader);
          }
        });
        final int radius = reader.f(FIELDS[2]);
        final String address = reader.g(FIELDS[3]);
        final String scheduledAt = (String) reader.h((p5.k_2.c_2) FIELDS[4]);
        final String arrivedAt = (String) reader.h((p5.k_2.c_2) FIELDS[5]);
        final String exitedAt = (String) reader.h((p5.k_2.c_2) FIELDS[6]);
        return new Destination(typename, geometry, radius, address, scheduledAt, arrivedAt, exitedAt);
      }
    }
  }

  /**
   * The trip block of the movement status response.
   */
  public static class Trip2 {
    /**
     * Trip block of the response. Required entries (flag false) must line up with the null checks
     * in the constructor: __typename, trip_id, device_id, started_at, status and views.
     */
    public static final p5.k_2[] FIELDS = {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.k("trip_id", "trip_id", null, false, Collections.emptyList()),
      p5.k_2.k("device_id", "device_id", null, false, Collections.emptyList()),
      p5.k_2.e("started_at", "started_at", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.e("completed_at", "completed_at", null, true, CustomType.AWSDATETIME, Collections.emptyList()),
      p5.k_2.e("metadata", "metadata", null, true, CustomType.AWSJSON, Collections.emptyList()),
      p5.k_2.k("status", "status", null, false, Collections.emptyList()),
      p5.k_2.j("eta_relevance_data", "eta_relevance_data", null, true, Collections.emptyList()),
      p5.k_2.j("views", "views", null, false, Collections.emptyList()),
      p5.k_2.j("destination", "destination", null, true, Collections.emptyList()),
      p5.k_2.i("geofences", "geofences", null, true, Collections.emptyList()),
      p5.k_2.j("estimate", "estimate", null, true, Collections.emptyList()),
      p5.k_2.j("trip_summary", "trip_summary", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String tripId;

    public final String deviceId;

    public final String startedAt;

    public final String completedAt;

    public final String metadata;

    public final TripStatus status;

    public final EtaRelevanceData etaRelevanceData;

    public final Views views;

    public final Destination destination;

    public final java.util.List<Geofence> geofences;

    public final Estimate estimate;

    public final TripSummary tripSummary;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Optional blocks may be null. geofences may also be null, which is distinct from an empty
     * list in equals and hashCode.
     */
    public Trip2(String typename, String tripId, String deviceId,
        String startedAt, String completedAt, String metadata,
        TripStatus status, EtaRelevanceData etaRelevanceData,
        Views views, Destination destination,
        java.util.List<Geofence> geofences, Estimate estimate,
        TripSummary tripSummary) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.tripId = r5.g_2.b(tripId, "trip_id == null");
      this.deviceId = r5.g_2.b(deviceId, "device_id == null");
      this.startedAt = r5.g_2.b(startedAt, "started_at == null");
      this.completedAt = completedAt;
      this.metadata = metadata;
      this.status = r5.g_2.b(status, "status == null");
      this.etaRelevanceData = etaRelevanceData;
      this.views = r5.g_2.b(views, "views == null");
      this.destination = destination;
      this.geofences = geofences;
      this.estimate = estimate;
      this.tripSummary = tripSummary;
    }

    public String getTripId() {
      return this.tripId;
    }

    public String getStartedAt() {
      return this.startedAt;
    }

    public String getCompletedAt() {
      return this.completedAt;
    }

    public String getMetadata() {
      return this.metadata;
    }

    public TripStatus getStatus() {
      return this.status;
    }

    public EtaRelevanceData getEtaRelevanceData() {
      return this.etaRelevanceData;
    }

    public Views getViews() {
      return this.views;
    }

    public Destination getDestination() {
      return this.destination;
    }

    public Estimate getEstimate() {
      return this.estimate;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], tripId);
          writer.f(FIELDS[2], deviceId);
          writer.c((p5.k_2.c_2) FIELDS[3], startedAt);
          writer.c((p5.k_2.c_2) FIELDS[4], completedAt);
          writer.c((p5.k_2.c_2) FIELDS[5], metadata);
          // The status is written by its enum constant name, which is the form the Mapper later
          // passes to TripStatus.valueOf.
          writer.f(FIELDS[6], status.name());
          // Optional nested blocks are written as null when absent rather than skipped, so every
          // field is still written.
          writer.e(FIELDS[7], etaRelevanceData != null ? etaRelevanceData.marshaller() : null);
          writer.e(FIELDS[8], views.marshaller());
          writer.e(FIELDS[9], destination != null ? destination.marshaller() : null);
          // Each geofence is written through its own marshaller, in list order.
          writer.b(FIELDS[10], geofences, new p5.o_2.b_2() {
            @Override
            public void a(Object value, p5.o_2.a_2 listItemWriter) {
              listItemWriter.a(((Geofence) value).marshaller());
            }
          });
          writer.e(FIELDS[11], estimate != null ? estimate.marshaller() : null);
          writer.e(FIELDS[12], tripSummary != null ? tripSummary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // The text uses the schema name "Trip" rather than the class name.
        toStringValue = "Trip{"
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
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trip2) {
        Trip2 that = (Trip2) o;
        // The same null rules as the constructor: required fields are compared directly, and
        // optional ones are null-safe.
        return this.typename.equals(that.typename)
         && this.tripId.equals(that.tripId)
         && this.deviceId.equals(that.deviceId)
         && this.startedAt.equals(that.startedAt)
         && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt))
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.status.equals(that.status)
         && ((this.etaRelevanceData == null) ? (that.etaRelevanceData == null) : this.etaRelevanceData.equals(that.etaRelevanceData))
         && this.views.equals(that.views)
         && ((this.destination == null) ? (that.destination == null) : this.destination.equals(that.destination))
         && ((this.geofences == null) ? (that.geofences == null) : this.geofences.equals(that.geofences))
         && ((this.estimate == null) ? (that.estimate == null) : this.estimate.equals(that.estimate))
         && ((this.tripSummary == null) ? (that.tripSummary == null) : this.tripSummary.equals(that.tripSummary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is written before the flag, as in Destination.hashCode, so a reader that sees
      // the flag also sees the value.
      if (!hashCodeComputed) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= tripId.hashCode();
        h$ *= 1000003;
        h$ ^= deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= startedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (completedAt == null) ? 0 : completedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (metadata == null) ? 0 : metadata.hashCode();
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        h$ ^= (etaRelevanceData == null) ? 0 : etaRelevanceData.hashCode();
        h$ *= 1000003;
        h$ ^= views.hashCode();
        h$ *= 1000003;
        h$ ^= (destination == null) ? 0 : destination.hashCode();
        h$ *= 1000003;
        h$ ^= (geofences == null) ? 0 : geofences.hashCode();
        h$ *= 1000003;
        h$ ^= (estimate == null) ? 0 : estimate.hashCode();
        h$ *= 1000003;
        h$ ^= (tripSummary == null) ? 0 : tripSummary.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Child mappers are created once per Trip2.Mapper and reused for every nested object and every
     * list item.
     */
    public static final class Mapper implements p5.l_2<Trip2> {
      public final EtaRelevanceData.Mapper etaRelevanceDataFieldMapper = new EtaRelevanceData.Mapper();

      public final Views.Mapper viewsFieldMapper = new Views.Mapper();

      public final Destination.Mapper destinationFieldMapper = new Destination.Mapper();

      public final Geofence.Mapper geofenceFieldMapper = new Geofence.Mapper();

      public final Estimate.Mapper estimateFieldMapper = new Estimate.Mapper();

      public final TripSummary.Mapper tripSummaryFieldMapper = new TripSummary.Mapper();

      @Override
      public Trip2 a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final String tripId = reader.g(FIELDS[1]);
        final String deviceId = reader.g(FIELDS[2]);
        final String startedAt = (String) reader.h((p5.k_2.c_2) FIELDS[3]);
        final String completedAt = (String) reader.h((p5.k_2.c_2) FIELDS[4]);
        final String metadata = (String) reader.h((p5.k_2.c_2) FIELDS[5]);
        final TripStatus status;
        // A missing status becomes null here and is then rejected by the Trip2 constructor. A
        // string that is not the exact name of a TripStatus constant makes valueOf throw
        // IllegalArgumentException, so any server value this client's enum lacks fails the whole
        // read.
        String statusStr = reader.g(FIELDS[6]);
        status = statusStr!=null ? TripStatus.valueOf(statusStr) : null;

        final EtaRelevanceData etaRelevanceData = reader.d(FIELDS[7], new p5.n_2.d_2<EtaRelevanceData>() {
          @Override
          public EtaRelevanceData a(p5.n_2 reader) {
            return etaRelevanceDataFieldMapper.a(reader);
          }
        });
        final Views views = reader.d(FIELDS[8], new p5.n_2.d_2<Views>() {
          @Override
          public Views a(p5.n_2 reader) {
            return viewsFieldMapper.a(reader);
          }
        });
        final Destination destination = reader.d(FIELDS[9], new p5.n_2.d_2<Destination>() {
          @Override
          public Destination a(p5.n_2 reader) {
            return destinationFieldMapper.a(reader);
          }
        });
        // Each list item is read as a nested object through geofenceFieldMapper.
        final java.util.List<Geofence> geofences = reader.c(FIELDS[10], new p5.n_2.c_2<Geofence>() {
          @Override
          public Geofence a(p5.n_2.b_2 listItemReader) {
            return listItemReader.a(new p5.n_2.d_2<Geofence>() {
              @Override
              public Geofence a(p5.n_2 reader) {
                return geofenceFieldMapper.a(reader);
              }
            });
          }
        });
        final Estimate estimate = reader.d(FIELDS[11], new p5.n_2.d_2<Estimate>() {
          @Override
          public Estimate a(p5.n_2 reader) {
            return estimateFieldMapper.a(reader);
          }
        });
        final TripSummary tripSummary = reader.d(FIELDS[12], new p5.n_2.d_2<TripSummary>() {
          @Override
          public TripSummary a(p5.n_2 reader) {
            return tripSummaryFieldMapper.a(reader);
          }
        });
        // Argument order must match the constructor parameters. Many of them are Strings, so a
        // swap would still compile.
        return new Trip2(typename, tripId, deviceId, startedAt, completedAt, metadata, status,
            etaRelevanceData, views, destination, geofences, estimate, tripSummary);
      }
    }
  }

  /**
   * ETA relevance flag with an optional reason. status is a primitive boolean, so it has no absent
   * state once built.
   */
  public static class EtaRelevanceData {
    public static final p5.k_2[] FIELDS = {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.d("status", "status", null, false, Collections.emptyList()),
      p5.k_2.k("reason", "reason", null, true, Collections.emptyList())
    };

    public final String typename;

    public final boolean status;

    public final String reason;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public EtaRelevanceData(String typename, boolean status, String reason) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.status = status;
      this.reason = reason;
    }

    public boolean getStatus() {
      return this.status;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          // The boolean is written with its own writer call, matching the boolean entry declared
          // in FIELDS.
          writer.g(FIELDS[1], status);
          writer.f(FIELDS[2], reason);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Eta_relevance_data{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "reason=" + reason
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EtaRelevanceData) {
        EtaRelevanceData that = (EtaRelevanceData) o;
        return this.typename.equals(that.typename)
         && this.status == that.status
         && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        // Boolean.valueOf(status).hashCode() yields the standard Boolean hash, so true and false
        // mix in different values.
        h$ ^= Boolean.valueOf(status).hashCode();
        h$ *= 1000003;
        h$ ^= (reason == null) ? 0 : reason.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements p5.l_2<EtaRelevanceData> {
      @Override
      public EtaRelevanceData a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        // The read result is stored in a primitive boolean, so status has no null state here.
        final boolean status = reader.a(FIELDS[1]);
        final String reason = reader.g(FIELDS[2]);
        return new EtaRelevanceData(typename, status, reason);
      }
    }
  }

  /**
   * Embed and share links for the trip. All three fields are required and null-checked in the
   * constructor, so equals and hashCode compare them directly.
   */
  public static class Views {
    public static final p5.k_2[] FIELDS = {
      p5.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      p5.k_2.k("embed_url", "embed_url", null, false, Collections.emptyList()),
      p5.k_2.k("share_url", "share_url", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String embedUrl;

    public final String shareUrl;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public Views(String typename, String embedUrl, String shareUrl) {
      this.typename = r5.g_2.b(typename, "__typename == null");
      this.embedUrl = r5.g_2.b(embedUrl, "embed_url == null");
      this.shareUrl = r5.g_2.b(shareUrl, "share_url == null");
    }

    public String getEmbedUrl() {
      return this.embedUrl;
    }

    public String getShareUrl() {
      return this.shareUrl;
    }

    public p5.m_2 marshaller() {
      return new p5.m_2() {
        @Override
        public void a(p5.o_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], embedUrl);
          writer.f(FIELDS[2], shareUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Views{"
          + "__typename=" + typename + ", "
          + "embed_url=" + embedUrl + ", "
          + "share_url=" + shareUrl
          + "}";
      }
      return toStringValue;
    }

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

    @Override
    public int hashCode() {
      // Same caching rule as the other blocks: the value is stored before the volatile flag.
      if (!hashCodeComputed) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= embedUrl.hashCode();
        h$ *= 1000003;
        h$ ^= shareUrl.hashCode();
        hashCodeValue = h$;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements p5.l_2<Views> {
      @Override
      public Views a(p5.n_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final String embedUrl = reader.g(FIELDS[1]);
        final String shareUrl = reader.g(FIELDS[2]);
        return new Views(typename, embedUrl, shareUrl);
      }
    }
  }

}
