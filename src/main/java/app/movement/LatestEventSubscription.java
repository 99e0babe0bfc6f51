/*
 * Defines a GraphQL subscription that asks for the latest event of one device and turns each
 * response into a tree of immutable value objects. A caller creates the operation through the
 * constructor or Builder, which stores the device id in Variables; the Apollo runtime then takes
 * queryDocument(), variables() and responseFieldMapper() from it. DataMapper walks the response
 * from the top, handing each nested object to a child mapper (event, location, geometry, device
 * status, status details, trip update), and each mapper reads its class's FIELDS in index order
 * before passing the values to a constructor that rejects missing required ones. Each marshaller
 * runs the other way and writes an object back through the same FIELDS entries. Every value class
 * keeps its data in final fields and caches its toString and hashCode in volatile fields.
 */
package app.movement;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Subscription;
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

import type.Activity2;
import type.BatteryStatus;
import type.CustomScalarType;
import type.Reason;
import type.TripEventType;

/**
 * This defines the "SubscribeToLatestEvent" subscription for one device: its text, its variables,
 * and the mapping of each response into Data.
 */
public final class LatestEventSubscription implements Subscription<LatestEventSubscription.Data, LatestEventSubscription.Data, LatestEventSubscription.Variables> {
  /**
   * One shared instance serves every operation object. Its name() always returns the literal that
   * follows the subscription keyword in queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SubscribeToLatestEvent";
    }
  };

  /**
   * Set once in the constructor and never replaced. variables() returns this same object, so every
   * caller of variables() sees one shared Variables instance.
   */
  public final LatestEventSubscription.Variables variables;

  /**
   * deviceId is not checked and may be null. The subscription declares $device_id as a nullable
   * String.
   */
  public LatestEventSubscription(String deviceId) {
    // The Variables constructor puts deviceId into its value map right away, so the map is already
    // filled when the runtime asks for it.
    variables = new LatestEventSubscription.Variables(deviceId);
  }

  /**
   * The returned text never contains the device id itself. It declares $device_id and passes it to
   * the field, and the actual value comes from variables().
   */
  @Override
  public String queryDocument() {
    // The field names and nesting here must match every FIELDS array below. The mappers read
    // responses by those FIELDS entries, so a field added here but not there is never read into
    // the model.
    return "subscription SubscribeToLatestEvent($device_id: String) {\n"
        + "  subscribeToLatestEvent(device_id: $device_id) {\n"
        + "    __typename\n"
        + "    device_id\n"
        + "    location {\n"
        + "      __typename\n"
        + "      geometry {\n"
        + "        __typename\n"
        + "        coordinates\n"
        + "      }\n"
        + "      accuracy\n"
        + "      bearing\n"
        + "      speed\n"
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
        + "    trip_update {\n"
        + "      __typename\n"
        + "      trip_id\n"
        + "      change_reason\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  /**
   * The same fixed string is returned for every instance, whatever device id the operation was
   * built with.
   */
  @Override
  public String operationId() {
    return "92e3430dfc354687f9410204cfd81346b381bc99d9e1b46bc2ae0f088416edc7";
  }

  /**
   * Returns the shared constant rather than a new object, so every LatestEventSubscription reports
   * an identical OperationName instance.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call builds a new DataMapper. That mapper creates its own chain of child mappers once and
   * then reuses them for every response it maps.
   */
  @Override
  public ResponseFieldMapper<LatestEventSubscription.Data> responseFieldMapper() {
    return new LatestEventSubscription.Data.DataMapper();
  }

  /**
   * Returns the field itself, not a copy, so this is the same object that the constructor built.
   */
  @Override
  public LatestEventSubscription.Variables variables() {
    return variables;
  }

  /**
   * The type parameters make Data both the parsed type and the wrapped type, so the parsed Data is
   * handed back unchanged.
   */
  @Override
  public Data wrapData(LatestEventSubscription.Data data) {
    return data;
  }

  /**
   * The new Builder starts with a null deviceId. A build() with no deviceId call in between
   * therefore gives an operation whose variable is null.
   */
  public static LatestEventSubscription.Builder builder() {
    return new LatestEventSubscription.Builder();
  }

  /** TripUpdate - trip update of the latest event */
  public static class TripUpdate {
    /**
     * The order of this array is fixed: the marshaller and the mapper address entries by index
     * 0..2, so reordering it misroutes values. The fourth argument false marks each field as
     * non-nullable.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("trip_id", "trip_id", null, false, Collections.emptyList()),
      ResponseField.forString("change_reason", "change_reason", null, false, Collections.emptyList())
    };

    /**
     * Stays null until the first toString() call and then holds the text built from the final
     * fields.
     */
    public volatile String $toString;

    /**
     * This value is only meaningful once $hashCodeMemoized is true. A real hash can be 0, so a
     * separate flag is used instead of treating 0 as "not computed".
     */
    public volatile int $hashCode;

    /**
     * Set to true only after $hashCode has been written, so a reader that sees true also reads the
     * stored hash.
     */
    public volatile boolean $hashCodeMemoized;

    /**
     * Required. The constructor rejects null, and equals and hashCode dereference it without a
     * null check.
     */
    public final String __typename;

    public final String trip_id;

    /**
     * Stored as an enum constant. The mapper converts the response string into it, and the
     * marshaller turns it back into a string with name().
     */
    public final TripEventType change_reason;

    public TripUpdate(String __typename, String trip_id,
        TripEventType change_reason) {
      // Required fields are passed through Utils.checkNotNull with a message naming the field. Optional
      // fields elsewhere are assigned directly.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trip_id = Utils.checkNotNull(trip_id, "trip_id == null");
      this.change_reason = Utils.checkNotNull(change_reason, "change_reason == null");
    }

    public String trip_id() {
      return this.trip_id;
    }

    public TripEventType change_reason() {
      return this.change_reason;
    }

    /**
     * A new anonymous marshaller is returned on each call. It reads this instance's fields when
     * marshal runs and writes them in FIELDS index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], TripUpdate.this.__typename);
          writer.writeString(FIELDS[1], TripUpdate.this.trip_id);
          // name() gives the enum constant's declared name, which is the form the mapper's valueOf
          // reads back.
          writer.writeString(FIELDS[2], TripUpdate.this.change_reason.name());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first call and then reused. This holds only because every field in
      // it is final.
      if (this.$toString == null) {
        // The prefix is the response field name, not the Java class name, and the enum is printed
        // through its own toString.
        this.$toString = "Trip_update{"
          + "__typename=" + this.__typename + ", "
          + "trip_id=" + this.trip_id + ", "
          + "change_reason=" + this.change_reason
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      // Returning early on identity skips the field comparisons when an object is compared with
      // itself.
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false. The class is not final, so a
      // subclass instance can also pass this test.
      if (o instanceof TripUpdate) {
        TripUpdate that = (TripUpdate) o;
        // The constructor guarantees that every field is non-null, so each one is compared with
        // equals directly and needs no null guard.
        return this.__typename.equals(that.__typename)
         && this.trip_id.equals(that.trip_id)
         && this.change_reason.equals(that.change_reason);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached; every hashed field is final, so the value cannot
      // change afterwards. Two threads may both compute it, but they get the same number. For
      // example, h becomes 1 * 1000003 = 1000003, is XORed with the first field's hash, and is
      // then multiplied by 1000003 again for each later field, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.trip_id.hashCode();
        h *= 1000003;
        h ^= this.change_reason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The mapper keeps no state, so one instance can map any number of trip updates.
     */
    public static final class TripUpdateMapper implements ResponseFieldMapper<TripUpdate> {
      @Override
      public TripUpdate map(ResponseReader reader) {
        // The values are read in FIELDS order. A null __typename or trip_id is not caught here;
        // the constructor rejects it.
        final String __typename = reader.readString(FIELDS[0]);
        final String trip_id = reader.readString(FIELDS[1]);
        final String change_reason = reader.readString(FIELDS[2]);
        // valueOf throws IllegalArgumentException for any name not in TripEventType. A null is
        // passed on and then rejected by the constructor, because change_reason is not optional.
        return new TripUpdate(__typename, trip_id, change_reason != null ? TripEventType.valueOf(change_reason) : null);
      }
    }
  }

  /** Disconnected - A device is disconnected */
  public static class Disconnected {
    /**
     * Index 1 is a custom-scalar field and is cast to CustomTypeField wherever it is read or written.
     * Changing the factory method that creates it would break those casts.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    /**
     * Same role as in TripUpdate: null until the first toString() call, then reused.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Required, so the constructor rejects null and equals can call equals on it directly.
     */
    public final String __typename;

    /**
     * Kept as the raw date-time string exactly as it was read. No parsing or time-zone handling
     * happens in this class.
     */
    public final String recorded_at;

    /**
     * Both arguments are required. A null for either throws from Utils.checkNotNull with a message
     * that names the field.
     */
    public Disconnected(String __typename, String recorded_at) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
    }

    public String recorded_at() {
      return this.recorded_at;
    }

    /**
     * A new marshaller is returned on each call. It writes __typename as a plain string and
     * recorded_at through the custom-scalar path.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Disconnected.this.__typename);
          // The cast relies on FIELDS[1] having been built with forCustomType and the date-time custom
          // scalar type. recorded_at stays a raw String with no date parsing here.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Disconnected.this.recorded_at);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The text shows recorded_at exactly as stored, with no date formatting.
        this.$toString = "Disconnected{"
          + "__typename=" + this.__typename + ", "
          + "recorded_at=" + this.recorded_at
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matching needs the same __typename and the same recorded_at string, compared character by
      // character. Two strings for the same instant written differently are not equal.
      if (o instanceof Disconnected) {
        Disconnected that = (Disconnected) o;
        return this.__typename.equals(that.__typename)
         && this.recorded_at.equals(that.recorded_at);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields are mixed in here. For example, if both field hashes were 0 the result would be
      // 1000003 * 1000003 wrapped to an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.recorded_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so it is safe to reuse. DeviceStatusMapper holds one instance of it and calls it
     * for every disconnected object.
     */
    public static final class DisconnectedMapper implements ResponseFieldMapper<Disconnected> {
      @Override
      public Disconnected map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast here must match the forCustomType entry at FIELDS[1], and the value is assigned
        // to a String variable.
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new Disconnected(__typename, recorded_at);
      }
    }
  }

  /** Inactive - Device has been inactive */
  public static class Inactive {
    /**
     * The reason string at index 1 is turned into the Reason enum by the mapper. recorded_at at
     * index 2 uses the same custom scalar type as in Disconnected.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("reason", "reason", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Comes from the response string through Reason.valueOf, so it is always one of the declared
     * Reason constants.
     */
    public final Reason reason;

    public final String recorded_at;

    /**
     * All three arguments are required. A null for any of them throws right away and no Inactive
     * is built.
     */
    public Inactive(String __typename, Reason reason,
        String recorded_at) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reason = Utils.checkNotNull(reason, "reason == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
    }

    public Reason reason() {
      return this.reason;
    }

    public String recorded_at() {
      return this.recorded_at;
    }

    /**
     * A new marshaller is returned on each call. It writes the fields in index order 0, 1, 2, with
     * reason written by its enum name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Inactive.this.__typename);
          // name() gives back the declared constant name, which Reason.valueOf in InactiveMapper
          // accepts, so writing and then reading keeps the same constant.
          writer.writeString(FIELDS[1], Inactive.this.reason.name());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], Inactive.this.recorded_at);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The reason part is printed through the enum's toString.
        this.$toString = "Inactive{"
          + "__typename=" + this.__typename + ", "
          + "reason=" + this.reason + ", "
          + "recorded_at=" + this.recorded_at
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inactive) {
        Inactive that = (Inactive) o;
        // The enum is compared with equals, which for enum constants means identity. All three
        // fields must match.
        return this.__typename.equals(that.__typename)
         && this.reason.equals(that.reason)
         && this.recorded_at.equals(that.recorded_at);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing scheme as TripUpdate, over __typename, reason and recorded_at in that order.
      // Swapping the order of these steps changes every stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.reason.hashCode();
        h *= 1000003;
        h ^= this.recorded_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless. Reused by DeviceStatusMapper for every inactive object it reads.
     */
    public static final class InactiveMapper implements ResponseFieldMapper<Inactive> {
      @Override
      public Inactive map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Kept as a raw string until the constructor call, so a null can bypass valueOf.
        final String reason = reader.readString(FIELDS[1]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // An unknown reason string throws IllegalArgumentException from valueOf. A null reaches
        // the constructor, which does not accept null for reason.
        return new Inactive(__typename, reason != null ? Reason.valueOf(reason) : null, recorded_at);
      }
    }
  }

  /** Active - status details of an active device */
  public static class Active {
    /**
     * Laid out like Inactive's FIELDS, except that index 1 holds the activity, which is converted
     * to Activity2.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("activity", "activity", null, false, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Always a declared Activity2 constant, because the mapper produces it with valueOf and the
     * constructor rejects null.
     */
    public final Activity2 activity;

    public final String recorded_at;

    /**
     * Every argument is required. A null activity coming from the mapper fails here, in the
     * constructor.
     */
    public Active(String __typename, Activity2 activity,
        String recorded_at) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activity = Utils.checkNotNull(activity, "activity == null");
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
    }

    public Activity2 activity() {
      return this.activity;
    }

    public String recorded_at() {
      return this.recorded_at;
    }

    /**
     * A new marshaller is returned on each call. It writes activity by enum name, which
     * Activity2.valueOf in ActiveMapper reads back.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Active.this.__typename);
          writer.writeString(FIELDS[1], Active.this.activity.name());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], Active.this.recorded_at);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The activity is printed through its enum toString, between __typename and recorded_at.
        this.$toString = "Active{"
          + "__typename=" + this.__typename + ", "
          + "activity=" + this.activity + ", "
          + "recorded_at=" + this.recorded_at
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Active) {
        Active that = (Active) o;
        // Two Active values are equal only when all three fields match, so a different recorded_at
        // separates two otherwise identical activity reports.
        return this.__typename.equals(that.__typename)
         && this.activity.equals(that.activity)
         && this.recorded_at.equals(that.recorded_at);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash covers the same three fields that equals compares, so objects that are equal also
      // share a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.activity.hashCode();
        h *= 1000003;
        h ^= this.recorded_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless. A single instance held by DeviceStatusMapper serves every read.
     */
    public static final class ActiveMapper implements ResponseFieldMapper<Active> {
      @Override
      public Active map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The raw name is read first and converted only when the constructor is called.
        final String activity = reader.readString(FIELDS[1]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // An activity name not in Activity2 makes valueOf throw. A null is handed to the
        // constructor, which does not accept null for activity.
        return new Active(__typename, activity != null ? Activity2.valueOf(activity) : null, recorded_at);
      }
    }
  }

  /** DeviceStatus - status of the device */
  public static class DeviceStatus2 {
    /**
     * Indexes 2..4 are nullable objects. Nothing here enforces that exactly one of active,
     * inactive or disconnected is present; any combination, including none, is accepted.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forObject("active", "active", null, true, Collections.emptyList()),
      ResponseField.forObject("inactive", "inactive", null, true, Collections.emptyList()),
      ResponseField.forObject("disconnected", "disconnected", null, true, Collections.emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * A required plain string. Unlike the fields in the nested status objects, it is not converted
     * to an enum.
     */
    public final String value;

    /**
     * Optional. It may be null whether or not inactive or disconnected are set.
     */
    public final Active active;

    public final Inactive inactive;

    public final Disconnected disconnected;

    /**
     * Only __typename and value must be non-null. Any mix of the three status objects, including
     * all null, is accepted.
     */
    public DeviceStatus2(String __typename, String value,
        Active active, Inactive inactive, Disconnected disconnected) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      // The status sub-objects are optional and stored as given. Only __typename and value go
      // through the required-value check.
      this.active = active;
      this.inactive = inactive;
      this.disconnected = disconnected;
    }

    public String value() {
      return this.value;
    }

    public Active active() {
      return this.active;
    }

    public Inactive inactive() {
      return this.inactive;
    }

    public Disconnected disconnected() {
      return this.disconnected;
    }

    /**
     * Each child marshaller is built when marshal runs, so a DeviceStatus2 that is marshalled
     * twice creates new child marshallers each time.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], DeviceStatus2.this.__typename);
          writer.writeString(FIELDS[1], DeviceStatus2.this.value);
          // Absent sub-objects are written as null rather than skipped, so the output keeps the
          // same set of keys.
          writer.writeObject(FIELDS[2], DeviceStatus2.this.active != null ? DeviceStatus2.this.active.marshaller() : null);
          writer.writeObject(FIELDS[3], DeviceStatus2.this.inactive != null ? DeviceStatus2.this.inactive.marshaller() : null);
          writer.writeObject(FIELDS[4], DeviceStatus2.this.disconnected != null ? DeviceStatus2.this.disconnected.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // Null children are printed as the text "null", because string concatenation turns a null
        // reference into that word.
        this.$toString = "Device_status{"
          + "__typename=" + this.__typename + ", "
          + "value=" + this.value + ", "
          + "active=" + this.active + ", "
          + "inactive=" + this.inactive + ", "
          + "disconnected=" + this.disconnected
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceStatus2) {
        DeviceStatus2 that = (DeviceStatus2) o;
        // The null-aware comparison treats two absent children as equal and an absent child as
        // unequal to a present one.
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && (this.active == null ? that.active == null : this.active.equals(that.active))
         && (this.inactive == null ? that.inactive == null : this.inactive.equals(that.inactive))
         && (this.disconnected == null ? that.disconnected == null : this.disconnected.equals(that.disconnected));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with all three children null, the last three steps only multiply by 1000003
      // and XOR with 0. The result then depends only on __typename and value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        h *= 1000003;
        // Null optional children add 0, so an absent child still advances the multiplier. This
        // keeps a null in one position from matching a null in another.
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (inactive == null) ? 0 : inactive.hashCode();
        h *= 1000003;
        h ^= (disconnected == null) ? 0 : disconnected.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each DeviceStatusMapper creates its three child mappers once, as final fields, and uses them
     * in every map call.
     */
    public static final class DeviceStatusMapper implements ResponseFieldMapper<DeviceStatus2> {
      /**
       * These child mappers are reused across calls; each call reads only from the reader it is
       * given.
       */
      public final Active.ActiveMapper activeFieldMapper = new Active.ActiveMapper();

      public final Inactive.InactiveMapper inactiveFieldMapper = new Inactive.InactiveMapper();

      public final Disconnected.DisconnectedMapper disconnectedFieldMapper = new Disconnected.DisconnectedMapper();

      @Override
      public DeviceStatus2 map(ResponseReader reader) {
        // The values are read in FIELDS order: two strings first, then the three optional objects.
        final String __typename = reader.readString(FIELDS[0]);
        final String value = reader.readString(FIELDS[1]);
        // The anonymous reader passes the nested reader it receives on to the shared ActiveMapper.
        // The same pattern follows for inactive and disconnected.
        final Active active = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Active>() {
          @Override
          public Active read(ResponseReader reader) {
            return activeFieldMapper.map(reader);
          }
        });
        final Inactive inactive = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Inactive>() {
          @Override
          public Inactive read(ResponseReader reader) {
            return inactiveFieldMapper.map(reader);
          }
        });
        final Disconnected disconnected = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Disconnected>() {
          @Override
          public Disconnected read(ResponseReader reader) {
            return disconnectedFieldMapper.map(reader);
          }
        });
        // A missing __typename or value is rejected here, while null status objects are stored as
        // they are.
        return new DeviceStatus2(__typename, value, active, inactive, disconnected);
      }
    }
  }

  /** Geometry of the location */
  public static class Geometry2 {
    /**
     * coordinates is declared non-nullable. Its item order is kept, and equals compares the items
     * in that order.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("coordinates", "coordinates", null, false, Collections.emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Required and checked in the constructor.
     */
    public final String __typename;

    /**
     * The list object passed to the constructor is the one stored and returned by coordinates().
     * Whoever holds that list sees the same contents as this object.
     */
    public final List<Double> coordinates;

    /**
     * Both arguments are required, so a geometry with no coordinates list cannot be built. An
     * empty list is accepted.
     */
    public Geometry2(String __typename, List<Double> coordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public List<Double> coordinates() {
      return this.coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Geometry2.this.__typename);
          // The ListWriter handles nesting by recursion: an item that is itself a List is written
          // with this same writer, and any other item is written as a double.
          writer.writeList(FIELDS[1], Geometry2.this.coordinates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Items are written back as the boxed Double values stored in the list.
              for (Object item : items) if (item instanceof List) listItemWriter.writeList((List) item, this); else listItemWriter.writeDouble((Double) item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The prefix is the field name "Geometry" and not Geometry2. The list is printed through
        // its own toString.
        this.$toString = "Geometry{"
          + "__typename=" + this.__typename + ", "
          + "coordinates=" + this.coordinates
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry2) {
        Geometry2 that = (Geometry2) o;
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
        // The list's hashCode depends on every item and on their order, so two lists holding the
        // same numbers in a different order usually hash differently.
        h ^= this.coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless. One instance sits in each LocationMapper.
     */
    public static final class GeometryMapper implements ResponseFieldMapper<Geometry2> {
      @Override
      public Geometry2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as a double. How many items the list holds is not checked here.
        final List<Double> coordinates = reader.readList(FIELDS[1], new ResponseReader.ListReader<Double>() {
          @Override
          public Double read(ResponseReader.ListItemReader listItemReader) {
            // Every item is read as a double, so the resulting list holds only Double values.
            return listItemReader.readDouble();
          }
        });
        // A null list from the reader is rejected by the constructor, because coordinates is
        // required.
        return new Geometry2(__typename, coordinates);
      }
    }
  }

  /** Location of the latest event */
  public static class Location2 {
    /**
     * Only geometry and recorded_at are required. accuracy, bearing and speed may be null and are
     * kept as null rather than defaulted to 0.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.emptyList()),
      ResponseField.forDouble("accuracy", "accuracy", null, true, Collections.emptyList()),
      ResponseField.forDouble("bearing", "bearing", null, true, Collections.emptyList()),
      ResponseField.forDouble("speed", "speed", null, true, Collections.emptyList()),
      ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomScalarType.AWSDATETIME, Collections.emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Required, so the marshaller and equals dereference it without a null check.
     */
    public final Geometry2 geometry;

    /**
     * A boxed Double, so "no reading" (null) can be told apart from a reading of 0.0.
     */
    public final Double accuracy;

    public final Double bearing;

    public final Double speed;

    /**
     * Kept as the raw custom-scalar string, the same way as the recorded_at fields in the status
     * classes.
     */
    public final String recorded_at;

    public Location2(String __typename, Geometry2 geometry,
        Double accuracy, Double bearing, Double speed,
        String recorded_at) {
      // geometry and recorded_at are required here, but the three numeric readings are not.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.accuracy = accuracy;
      this.bearing = bearing;
      this.speed = speed;
      this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
    }

    public Geometry2 geometry() {
      return this.geometry;
    }

    public Double accuracy() {
      return this.accuracy;
    }

    public Double bearing() {
      return this.bearing;
    }

    public Double speed() {
      return this.speed;
    }

    public String recorded_at() {
      return this.recorded_at;
    }

    /**
     * A new marshaller is returned on each call. The geometry's own marshaller is created inside
     * marshal, and geometry is never null there.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Location2.this.__typename);
          writer.writeObject(FIELDS[1], Location2.this.geometry.marshaller());
          // A null accuracy, bearing or speed is passed through to the writer as null.
          writer.writeDouble(FIELDS[2], Location2.this.accuracy);
          writer.writeDouble(FIELDS[3], Location2.this.bearing);
          writer.writeDouble(FIELDS[4], Location2.this.speed);
          // The cast depends on FIELDS[5] having been created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], Location2.this.recorded_at);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // Absent readings show as "null" in the text, not as 0.
        this.$toString = "Location{"
          + "__typename=" + this.__typename + ", "
          + "geometry=" + this.geometry + ", "
          + "accuracy=" + this.accuracy + ", "
          + "bearing=" + this.bearing + ", "
          + "speed=" + this.speed + ", "
          + "recorded_at=" + this.recorded_at
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        // Double.equals compares bit patterns, so a stored 0.0 and a stored -0.0 count as
        // different, while two NaN values count as equal.
        return this.__typename.equals(that.__typename)
         && this.geometry.equals(that.geometry)
         && (this.accuracy == null ? that.accuracy == null : this.accuracy.equals(that.accuracy))
         && (this.bearing == null ? that.bearing == null : this.bearing.equals(that.bearing))
         && (this.speed == null ? that.speed == null : this.speed.equals(that.speed))
         && this.recorded_at.equals(that.recorded_at);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Covers all six fields in FIELDS order, with null readings adding 0 after the multiply
      // step, the same way as in DeviceStatus2.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.geometry.hashCode();
        h *= 1000003;
        h ^= (accuracy == null) ? 0 : accuracy.hashCode();
        h *= 1000003;
        h ^= (bearing == null) ? 0 : bearing.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= this.recorded_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares one GeometryMapper across all the locations it reads.
     */
    public static final class LocationMapper implements ResponseFieldMapper<Location2> {
      /**
       * This mapper is reused for every location read by this LocationMapper.
       */
      public final Geometry2.GeometryMapper geometryFieldMapper = new Geometry2.GeometryMapper();

      @Override
      public Location2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The anonymous reader hands the nested geometry object to the shared GeometryMapper.
        final Geometry2 geometry = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Geometry2>() {
          @Override
          public Geometry2 read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // The three readings are read into boxed Double variables and passed on unchanged, with no
        // range check on accuracy, bearing or speed.
        final Double accuracy = reader.readDouble(FIELDS[2]);
        final Double bearing = reader.readDouble(FIELDS[3]);
        final Double speed = reader.readDouble(FIELDS[4]);
        final String recorded_at = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        // The constructor then enforces that geometry and recorded_at are present.
        return new Location2(__typename, geometry, accuracy, bearing, speed, recorded_at);
      }
    }
  }

  /** LatestEvent */
  public static class LatestEvent {
    /**
     * The indexes 0..5 are shared by the marshaller and LatestEventMapper. device_id and
     * __typename are the only non-nullable entries.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("device_id", "device_id", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.emptyList()),
      ResponseField.forString("battery", "battery", null, true, Collections.emptyList()),
      ResponseField.forObject("device_status", "device_status", null, true, Collections.emptyList()),
      ResponseField.forObject("trip_update", "trip_update", null, true, Collections.emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Required: an event without a device id cannot be built, even though the subscription
     * argument itself may be null.
     */
    public final String device_id;

    public final Location2 location;

    /**
     * Optional. When it is present it is one of the declared BatteryStatus constants.
     */
    public final BatteryStatus battery;

    public final DeviceStatus2 device_status;

    public final TripUpdate trip_update;

    /**
     * Only __typename and device_id are checked, so an event can carry nothing except its device
     * id.
     */
    public LatestEvent(String __typename, String device_id,
        Location2 location, BatteryStatus battery,
        DeviceStatus2 device_status, TripUpdate trip_update) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.device_id = Utils.checkNotNull(device_id, "device_id == null");
      // location, battery, device_status and trip_update are optional and are stored without a
      // check.
      this.location = location;
      this.battery = battery;
      this.device_status = device_status;
      this.trip_update = trip_update;
    }

    public String device_id() {
      return this.device_id;
    }

    public Location2 location() {
      return this.location;
    }

    public BatteryStatus battery() {
      return this.battery;
    }

    public DeviceStatus2 device_status() {
      return this.device_status;
    }

    public TripUpdate trip_update() {
      return this.trip_update;
    }

    /**
     * A new marshaller is returned on each call. Each optional child is written as null or through
     * that child's own new marshaller, in FIELDS index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes the two required strings first, at indexes 0 and 1.
          writer.writeString(FIELDS[0], LatestEvent.this.__typename);
          writer.writeString(FIELDS[1], LatestEvent.this.device_id);
          writer.writeObject(FIELDS[2], LatestEvent.this.location != null ? LatestEvent.this.location.marshaller() : null);
          // Battery is written by enum name so it round-trips through BatteryStatus.valueOf in
          // LatestEventMapper. A null battery is written as null.
          writer.writeString(FIELDS[3], LatestEvent.this.battery != null ? LatestEvent.this.battery.name() : null);
          writer.writeObject(FIELDS[4], LatestEvent.this.device_status != null ? LatestEvent.this.device_status.marshaller() : null);
          writer.writeObject(FIELDS[5], LatestEvent.this.trip_update != null ? LatestEvent.this.trip_update.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The prefix uses the operation's field name rather than the class name. Nested objects
        // print through their own cached toString.
        this.$toString = "SubscribeToLatestEvent{"
          + "__typename=" + this.__typename + ", "
          + "device_id=" + this.device_id + ", "
          + "location=" + this.location + ", "
          + "battery=" + this.battery + ", "
          + "device_status=" + this.device_status + ", "
          + "trip_update=" + this.trip_update
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestEvent) {
        LatestEvent that = (LatestEvent) o;
        // Two events are equal only when every nested object is equal too, which compares the
        // whole tree one level at a time.
        return this.__typename.equals(that.__typename)
         && this.device_id.equals(that.device_id)
         && (this.location == null ? that.location == null : this.location.equals(that.location))
         && (this.battery == null ? that.battery == null : this.battery.equals(that.battery))
         && (this.device_status == null ? that.device_status == null : this.device_status.equals(that.device_status))
         && (this.trip_update == null ? that.trip_update == null : this.trip_update.equals(that.trip_update));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Child hashes are taken from each child's own cached hashCode, so computing this one the
      // first time can also fill the caches of the children.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.device_id.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (battery == null) ? 0 : battery.hashCode();
        h *= 1000003;
        h ^= (device_status == null) ? 0 : device_status.hashCode();
        h *= 1000003;
        h ^= (trip_update == null) ? 0 : trip_update.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one mapper for each of the three object-valued fields and reuses them for every event
     * it maps.
     */
    public static final class LatestEventMapper implements ResponseFieldMapper<LatestEvent> {
      /**
       * These child mappers are shared by every event read through this mapper instance.
       */
      public final Location2.LocationMapper locationFieldMapper = new Location2.LocationMapper();

      public final DeviceStatus2.DeviceStatusMapper deviceStatusFieldMapper = new DeviceStatus2.DeviceStatusMapper();

      public final TripUpdate.TripUpdateMapper tripUpdateFieldMapper = new TripUpdate.TripUpdateMapper();

      @Override
      public LatestEvent map(ResponseReader reader) {
        // Reads the values in FIELDS order: the two required strings, then location, battery,
        // device status and trip update.
        final String __typename = reader.readString(FIELDS[0]);
        final String device_id = reader.readString(FIELDS[1]);
        // A null location object in the response yields a null Location2 here. A present one must
        // carry geometry and recorded_at, or its constructor rejects it.
        final Location2 location = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Location2>() {
          @Override
          public Location2 read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // The raw string is kept until the constructor call so a null battery can skip valueOf.
        final String battery = reader.readString(FIELDS[3]);
        // Passes the nested device_status object on to the shared DeviceStatusMapper, in the same
        // way as location.
        final DeviceStatus2 device_status = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<DeviceStatus2>() {
          @Override
          public DeviceStatus2 read(ResponseReader reader) {
            return deviceStatusFieldMapper.map(reader);
          }
        });
        // Passes the nested trip_update object on to the shared TripUpdateMapper. Inside it,
        // change_reason must be present.
        final TripUpdate trip_update = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TripUpdate>() {
          @Override
          public TripUpdate read(ResponseReader reader) {
            return tripUpdateFieldMapper.map(reader);
          }
        });
        // Battery arrives as a string and becomes an enum through valueOf. A value not declared in
        // BatteryStatus throws IllegalArgumentException and fails the whole event, while a null
        // stays null.
        return new LatestEvent(__typename, device_id, location, battery != null ? BatteryStatus.valueOf(battery) : null, device_status, trip_update);
      }
    }
  }

  /**
   * This is the root of the response. It holds the single, possibly null, latest event delivered
   * by the subscription.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the subscription's device_id argument to the operation variable named
     * "device_id" ("kind" is "Variable"), not to a literal. The last boolean marks
     * subscribeToLatestEvent as nullable, so a null payload yields Data with a null event.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("subscribeToLatestEvent", "subscribeToLatestEvent", new UnmodifiableMapBuilder(1)
      .put("device_id", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "device_id")
      .build()
      ).build(), true, Collections.emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * May be null. Nothing else is stored in Data.
     */
    public final LatestEvent subscribeToLatestEvent;

    /**
     * The event may be null, which the nullable field declaration in FIELDS allows.
     */
    public Data(LatestEvent subscribeToLatestEvent) {
      // Stored without a check, unlike the required fields in the nested classes.
      this.subscribeToLatestEvent = subscribeToLatestEvent;
    }

    public LatestEvent subscribeToLatestEvent() {
      return this.subscribeToLatestEvent;
    }

    /**
     * A new marshaller is returned on each call. It writes the single root field at FIELDS[0].
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A missing event is written as null, matching the nullable declaration.
          writer.writeObject(FIELDS[0], Data.this.subscribeToLatestEvent != null ? Data.this.subscribeToLatestEvent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // When the event is null the text becomes "Data{subscribeToLatestEvent=null}".
        this.$toString = "Data{"
          + "subscribeToLatestEvent=" + this.subscribeToLatestEvent
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when both events are null, or when both are present and equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.subscribeToLatestEvent == null ? that.subscribeToLatestEvent == null : this.subscribeToLatestEvent.equals(that.subscribeToLatestEvent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with a null event: h = 1 * 1000003 = 1000003, then 1000003 XOR 0 = 1000003,
      // which is stored as the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (subscribeToLatestEvent == null) ? 0 : subscribeToLatestEvent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A new DataMapper, and with it a new chain of child mappers, is created by each call to
     * responseFieldMapper().
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * The mapper instances are created once per DataMapper and reused for every nested read;
       * they hold no per-read state.
       */
      public final LatestEvent.LatestEventMapper subscribeToLatestEventFieldMapper = new LatestEvent.LatestEventMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested event object is passed on to the shared LatestEventMapper, which maps the
        // rest of the tree.
        final LatestEvent subscribeToLatestEvent = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LatestEvent>() {
          @Override
          public LatestEvent read(ResponseReader reader) {
            return subscribeToLatestEventFieldMapper.map(reader);
          }
        });
        // Data accepts a null event, so the result is always a Data object, even when the event is
        // missing.
        return new Data(subscribeToLatestEvent);
      }
    }
  }

  /**
   * This is a mutable builder. Each build() captures the current deviceId into a new operation and
   * its Variables.
   */
  public static final class Builder {
    /**
     * Public and mutable, so it can be set directly as well as through deviceId(). Only the value
     * present at build() time counts.
     */
    public String deviceId;

    public Builder() {
    }

    /**
     * Returns this, so calls can be chained. A second call replaces the first value.
     */
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * If deviceId() was never called, this builds an operation with a null device id.
     */
    public LatestEventSubscription build() {
      // Each call creates a separate operation, so builds made before and after a later deviceId
      // change keep different values.
      return new LatestEventSubscription(deviceId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * This is a LinkedHashMap, so valueMap() hands back the entries in insertion order. It is transient,
     * so it is left out of any Java serialization of Variables.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The value given at construction, which may be null. It is read by the input marshaller.
     */
    public final String deviceId;

    public Variables(String deviceId) {
      this.deviceId = deviceId;
      // The key "device_id" matches both $device_id in queryDocument and the variableName in
      // Data.FIELDS. Renaming it in only one of those places would unbind the argument.
      this.valueMap.put("device_id", deviceId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is returned on each call. It writes only the device_id input, including
      // when that value is null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This writes the same value that the constructor stored in valueMap. Keep the two in
          // step if more variables are added.
          writer.writeString("device_id", deviceId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // This returns a read-only view. Callers cannot change the variables, but it still reflects
      // later puts made through valueMap itself.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
