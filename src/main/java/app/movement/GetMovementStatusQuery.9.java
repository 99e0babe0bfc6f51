package app.movement;
import api.InputFieldMarshaller;
import api.InputFieldWriter;
import api.Operation;
import api.OperationName;
import api.Query;
import api.ResponseField;
import api.ResponseFieldMapper;
import api.ResponseFieldMarshaller;
import api.ResponseReader;
import api.ResponseWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import types.BatteryStatus;
import types.CustomScalarType;
import util.UnmodifiableMapBuilder;
import util.Utils;

/**
 * GraphQL query GetMovementStatus: the movement status of a device, selected by device id and publishable key.
 */
public final class GetMovementStatusQuery implements Query<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMovementStatus";
    }
  };

  public final Variables variables;

  public static class Geometry3 {
    /**
     * The FIELDS order is the index order used by marshal and map. Reordering this array without
     * changing FIELDS[n] in both places would read and write the wrong fields.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Double> coordinates;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    public Geometry3(String typename, List<Double> coordinates) {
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
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeValue(item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached. A race between threads at most builds it twice with
      // the same text.
      if (this.cachedToString == null) {
        this.cachedToString = "Geometry{"
          + "__typename=" + this.typename + ", "
          + "coordinates=" + this.coordinates
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      // An identity check comes first; after it, fields are compared in the same order and with
      // the same null handling as hashCode.
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry3) {
        Geometry3 that = (Geometry3) o;
        return this.typename.equals(that.typename)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached; this relies on every field being final and on the
      // coordinates list not changing afterwards, since a later change would leave a stale hash.
      // Two threads may both compute it, which is harmless because they get the same value.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.coordinates.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class GeometryMapper implements ResponseFieldMapper<Geometry3> {
      @Override
      public Geometry3 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each coordinate is read as a Double in the order the response gives. An empty list
        // yields an empty, non-null list, which the constructor accepts.
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readDouble();
          }
        });
        return new Geometry3(typename, coordinates);
      }
    }
  }

  public static class Location2 {
    /**
     * Index 5 must stay a custom-type field, because marshal and map cast FIELDS[5] to
     * ResponseField.CustomTypeField.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("accuracy", "accuracy", null, true, Collections.emptyList()),
      ResponseField.forDouble("bearing", "bearing", null, true, Collections.emptyList()),
      ResponseField.forDouble("speed", "speed", null, true, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public final String typename;

    public final Double accuracy;

    public final Double bearing;

    public final Double speed;

    public final Geometry3 geometry;

    public final String recordedAt;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    public Location2(String typename, Double accuracy, Double bearing, Double speed,
        Geometry3 geometry, String recordedAt) {
      // The accuracy, bearing and speed fields are nullable in FIELDS and stay unchecked; geometry
      // and recorded_at are required.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accuracy = accuracy;
      this.bearing = bearing;
      this.speed = speed;
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.recordedAt = Utils.checkNotNull(recordedAt, "recorded_at == null");
    }

    public Double getAccuracy() {
      return this.accuracy;
    }

    public Double getBearing() {
      return this.bearing;
    }

    public Double getSpeed() {
      return this.speed;
    }

    public Geometry3 getGeometry() {
      return this.geometry;
    }

    public String getRecordedAt() {
      return this.recordedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], accuracy);
          writer.writeDouble(FIELDS[2], bearing);
          writer.writeDouble(FIELDS[3], speed);
          writer.writeObject(FIELDS[4], geometry.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], recordedAt);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Location{"
          + "__typename=" + this.typename + ", "
          + "accuracy=" + this.accuracy + ", "
          + "bearing=" + this.bearing + ", "
          + "speed=" + this.speed + ", "
          + "geometry=" + this.geometry + ", "
          + "recorded_at=" + this.recordedAt
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        return this.typename.equals(that.typename)
         && ((this.accuracy == null) ? (that.accuracy == null) : this.accuracy.equals(that.accuracy))
         && ((this.bearing == null) ? (that.bearing == null) : this.bearing.equals(that.bearing))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && this.geometry.equals(that.geometry)
         && this.recordedAt.equals(that.recordedAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters. A null optional field contributes 0, matching equals, which treats two nulls as
      // equal.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (accuracy == null) ? 0 : accuracy.hashCode();
        h *= 1000003;
        h ^= (bearing == null) ? 0 : bearing.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= recordedAt.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class LocationMapper implements ResponseFieldMapper<Location2> {
      public final Geometry3.GeometryMapper geometryFieldMapper = new Geometry3.GeometryMapper();

      @Override
      public Location2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Double accuracy = reader.readDouble(FIELDS[1]);
        final Double bearing = reader.readDouble(FIELDS[2]);
        final Double speed = reader.readDouble(FIELDS[3]);
        final Geometry3 geometry = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Geometry3>() {
          @Override
          public Geometry3 read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // recorded_at is read through the AWSDATETIME custom scalar and kept as a String.
        final String recordedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        return new Location2(typename, accuracy, bearing, speed, geometry, recordedAt);
      }
    }
  }

  public static class MovementStatus2 {
    /**
     * Indexes 2 and 4 are cast and converted in marshal and map: 2 is the AWSJSON custom field,
     * and 4 carries the battery enum as a string.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("device_id", "device_id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, CustomScalarType.AWSJSON, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forString("battery", "battery", null, true, Collections.emptyList()),
      ResponseField.forObject("device_status", "device_status", null, false, Collections.emptyList()),
      ResponseField.forObject("device_info", "device_info", null, false, Collections.emptyList()),
      ResponseField.forList("trips", "trips", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String deviceId;

    public final String metadata;

    public final Location2 location;

    public final BatteryStatus battery;

    public final DeviceStatus2 deviceStatus;

    public final DeviceInfo2 deviceInfo;

    public final List<Trip2> trips;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    public MovementStatus2(String typename, String deviceId, String metadata, Location2 location,
        BatteryStatus battery, DeviceStatus2 deviceStatus, DeviceInfo2 deviceInfo, List<Trip2> trips) {
      // Fields declared non-nullable in FIELDS are checked here, so a response missing one of them
      // fails at construction. Metadata, battery and trips are nullable and are stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.deviceId = Utils.checkNotNull(deviceId, "device_id == null");
      this.metadata = metadata;
      this.location = Utils.checkNotNull(location, "location == null");
      this.battery = battery;
      this.deviceStatus = Utils.checkNotNull(deviceStatus, "device_status == null");
      this.deviceInfo = Utils.checkNotNull(deviceInfo, "device_info == null");
      this.trips = trips;
    }

    public String getDeviceId() {
      return this.deviceId;
    }

    public Location2 getLocation() {
      return this.location;
    }

    public BatteryStatus getBattery() {
      return this.battery;
    }

    public DeviceStatus2 getDeviceStatus() {
      return this.deviceStatus;
    }

    public DeviceInfo2 getDeviceInfo() {
      return this.deviceInfo;
    }

    public List<Trip2> getTrips() {
      return this.trips;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], deviceId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], metadata);
          writer.writeObject(FIELDS[3], location.marshaller());
          // The enum is written back by its constant name, the same form valueOf reads in the
          // mapper, so a marshalled status maps back to an equal one.
          writer.writeString(FIELDS[4], battery != null ? battery.name() : null);
          writer.writeObject(FIELDS[5], deviceStatus.marshaller());
          writer.writeObject(FIELDS[6], deviceInfo.marshaller());
          writer.writeList(FIELDS[7], trips, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Trip2) item).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "GetMovementStatus{"
          + "__typename=" + this.typename + ", "
          + "device_id=" + this.deviceId + ", "
          + "metadata=" + this.metadata + ", "
          + "location=" + this.location + ", "
          + "battery=" + this.battery + ", "
          + "device_status=" + this.deviceStatus + ", "
          + "device_info=" + this.deviceInfo + ", "
          + "trips=" + this.trips
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MovementStatus2) {
        MovementStatus2 that = (MovementStatus2) o;
        return this.typename.equals(that.typename)
         && this.deviceId.equals(that.deviceId)
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.location.equals(that.location)
         && ((this.battery == null) ? (that.battery == null) : this.battery.equals(that.battery))
         && this.deviceStatus.equals(that.deviceStatus)
         && this.deviceInfo.equals(that.deviceInfo)
         && ((this.trips == null) ? (that.trips == null) : this.trips.equals(that.trips));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are folded in the same order as FIELDS. A null metadata, battery or trips
      // contributes 0; every other field is required by the constructor and is never null here.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.deviceId.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= this.location.hashCode();
        h *= 1000003;
        h ^= (battery == null) ? 0 : battery.hashCode();
        h *= 1000003;
        h ^= this.deviceStatus.hashCode();
        h *= 1000003;
        h ^= this.deviceInfo.hashCode();
        h *= 1000003;
        h ^= (trips == null) ? 0 : trips.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class MovementStatusMapper implements ResponseFieldMapper<MovementStatus2> {
      /**
       * The nested mappers are created once per MovementStatusMapper and reused for every read,
       * including every element of the trips list.
       */
      public final Location2.LocationMapper locationFieldMapper = new Location2.LocationMapper();

      public final DeviceStatus2.DeviceStatusMapper deviceStatusFieldMapper = new DeviceStatus2.DeviceStatusMapper();

      public final DeviceInfo2.DeviceInfoMapper deviceInfoFieldMapper = new DeviceInfo2.DeviceInfoMapper();

      public final Trip2.TripMapper tripFieldMapper = new Trip2.TripMapper();

      @Override
      public MovementStatus2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String deviceId = reader.readString(FIELDS[1]);
        // metadata is read through the AWSJSON custom scalar and kept as its String form, not
        // parsed.
        final String metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Location2 location = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Location2>() {
          @Override
          public Location2 read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String batteryValue = reader.readString(FIELDS[4]);
        // BatteryStatus.valueOf throws IllegalArgumentException for any string that is not an
        // exact constant name, so an unknown battery value fails the whole mapping instead of
        // becoming null; only an absent or null value yields a null battery.
        final BatteryStatus battery = batteryValue != null ? BatteryStatus.valueOf(batteryValue) : null;
        final DeviceStatus2 deviceStatus = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<DeviceStatus2>() {
          @Override
          public DeviceStatus2 read(ResponseReader reader) {
            return deviceStatusFieldMapper.map(reader);
          }
        });
        final DeviceInfo2 deviceInfo = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<DeviceInfo2>() {
          @Override
          public DeviceInfo2 read(ResponseReader reader) {
            return deviceInfoFieldMapper.map(reader);
          }
        });
        // Each trip element is mapped as an object through a single shared TripMapper. A null
        // trips field is passed through as null.
        final List<Trip2> trips = reader.readList(FIELDS[7], new ResponseReader.ListReader<Trip2>() {
          @Override
          public Trip2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Trip2>() {
              @Override
              public Trip2 read(ResponseReader reader) {
                return tripFieldMapper.map(reader);
              }
            });
          }
        });
        return new MovementStatus2(typename, deviceId, metadata, location, battery, deviceStatus, deviceInfo, trips);
      }
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getMovementStatus", "getMovementStatus", new UnmodifiableMapBuilder<String, Object>(2)
        .put("publishable_key", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "publishable_key")
          .build())
        .put("device_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "device_id")
          .build())
      .build(), true, Collections.emptyList())
    };

    public final MovementStatus2 movementStatus;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashComputed;

    /**
     * The movement status is not null-checked because the field is declared nullable; no status
     * for the device gives a Data holding null.
     */
    public Data(MovementStatus2 movementStatus) {
      this.movementStatus = movementStatus;
    }

    public MovementStatus2 getMovementStatus2() {
      return this.movementStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null status is written as a null object instead of dereferencing the marshaller.
          writer.writeObject(FIELDS[0], movementStatus != null ? movementStatus.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "getMovementStatus=" + this.movementStatus
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.movementStatus == null) ? (that.movementStatus == null) : this.movementStatus.equals(that.movementStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (movementStatus == null) ? 0 : movementStatus.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final MovementStatus2.MovementStatusMapper movementStatusFieldMapper = new MovementStatus2.MovementStatusMapper();

      @Override
      public Data map(ResponseReader reader) {
        final MovementStatus2 movementStatus = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MovementStatus2>() {
          @Override
          public MovementStatus2 read(ResponseReader reader) {
            return movementStatusFieldMapper.map(reader);
          }
        });
        return new Data(movementStatus);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String deviceId;

    public final String publishableKey;

    /**
     * This map is filled once in the constructor in insertion order, device_id first, and is
     * transient, so it is left out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * This constructor does not check for null; Builder.build is the path that rejects a missing
     * id or key.
     */
    public Variables(String deviceId, String publishableKey) {
      this.deviceId = deviceId;
      this.publishableKey = publishableKey;
      this.valueMap.put("device_id", deviceId);
      this.valueMap.put("publishable_key", publishableKey);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          writer.writeString("device_id", deviceId);
          writer.writeString("publishable_key", publishableKey);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables sent with the query.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    public String deviceId;

    public String publishableKey;

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder setPublishableKey(String publishableKey) {
      this.publishableKey = publishableKey;
      return this;
    }

    /**
     * Both values are required. Either one left unset throws before a query is created.
     */
    public GetMovementStatusQuery build() {
      Utils.checkNotNull(deviceId, "device_id == null");
      Utils.checkNotNull(publishableKey, "publishable_key == null");
      return new GetMovementStatusQuery(deviceId, publishableKey);
    }
  }
}
