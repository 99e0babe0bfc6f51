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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import type.Activity;
import type.CustomType;
import type.Reason;

/**
 * Generated Apollo query for the "GetMovementStatus" operation. The Data type appears twice in the
 * type arguments, so the parsed response is handed back without any wrapping step. Build instances
 * through Builder, which rejects missing variables before the query exists.
 */
public final class GetMovementStatusQuery implements Query<GetMovementStatusQuery.Data, GetMovementStatusQuery.Data, GetMovementStatusQuery.Variables> {
    /**
     * Operation identity is fixed to "GetMovementStatus". It must match the operation name in the
     * query document the server receives.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMovementStatus";
        }
    };

    public final GetMovementStatusQuery.Variables variables;

    /**
     * Mutable accumulator for the two required query variables. Setters return this so calls can
     * be chained, and nothing is validated until build().
     */
    public static final class Builder {
        public String device_id;

        public String publishable_key;

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder publishable_key(String publishable_key) {
            this.publishable_key = publishable_key;
            return this;
        }

        /**
         * Both variables are mandatory. A missing one fails here with an NPE whose message names
         * the field, not later at send time.
         */
        public GetMovementStatusQuery build() {
            Utils.checkNotNull(device_id, "device_id == null");
            Utils.checkNotNull(publishable_key, "publishable_key == null");
            return new GetMovementStatusQuery(device_id, publishable_key);
        }
    }

    /**
     * Immutable holder for the variables of one request. The public fields, valueMap and
     * marshaller all carry the same two values.
     */
    public static final class Variables extends Operation.Variables {
        public final String device_id;

        public final String publishable_key;

        /**
         * LinkedHashMap keeps insertion order, so the map lists device_id before publishable_key,
         * the same order the marshaller writes them. The field is transient, so Java serialization
         * skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String device_id, String publishable_key) {
            this.device_id = device_id;
            this.publishable_key = publishable_key;
            // The keys must match the GraphQL variable names exactly. A renamed key would send a
            // variable the server does not recognise.
            this.valueMap.put("device_id", device_id);
            this.valueMap.put("publishable_key", publishable_key);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view. Writes through the view throw
            // UnsupportedOperationException, but the public field itself can still be reached
            // directly.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Write order mirrors valueMap. Both values were non-null when created through
                    // Builder.
                    writer.writeString("device_id", device_id);
                    writer.writeString("publishable_key", publishable_key);
                }
            };
        }
    }

    /**
     * Status payload for one device. __typename and value must always be present. The active,
     * inactive and disconnected sub-objects are each nullable, and the server sends whichever
     * apply.
     */
    public static class DeviceStatus {
        /**
         * Index order in this array is a contract. marshaller() and Mapper.map() address fields by
         * position 0 to 4, so reordering entries here without updating both would pair the wrong
         * names and values.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("inactive", "inactive", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("disconnected", "disconnected", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String value;

        public final Active active;

        public final Inactive inactive;

        public final Disconnected disconnected;

        /**
         * Lazily computed caches. They are volatile so another thread sees a finished value.
         * Because every field is final, a recomputation after a race gives the same result, and no
         * locking is needed.
         */
        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public DeviceStatus(String __typename, String value, Active active, Inactive inactive,
                            Disconnected disconnected) {
            // Non-null is enforced at construction, so equals and hashCode can dereference
            // __typename and value without null checks.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.value = Utils.checkNotNull(value, "value == null");
            this.active = active;
            this.inactive = inactive;
            this.disconnected = disconnected;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], value);
                    // A null sub-object is written as an explicit null. Its marshaller is built
                    // only when the object exists.
                    writer.writeObject($responseFields[2], active != null ? active.marshaller() : null);
                    writer.writeObject($responseFields[3], inactive != null ? inactive.marshaller() : null);
                    writer.writeObject($responseFields[4], disconnected != null ? disconnected.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Comparison is by value across all five fields. Two nulls in the same slot count as
            // equal.
            if (obj instanceof DeviceStatus) {
                DeviceStatus that = (DeviceStatus) obj;
                return this.__typename.equals(that.__typename)
                        && this.value.equals(that.value)
                        && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
                        && ((this.inactive == null) ? (that.inactive == null) : this.inactive.equals(that.inactive))
                        && ((this.disconnected == null) ? (that.disconnected == null) : this.disconnected.equals(that.disconnected));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once per instance. $hashCode is assigned before the flag is
            // set. Because both are volatile, a thread that sees the flag as true also sees the
            // stored hash. Reordering those two writes could let a reader return 0.
            if (!$hashCodeMemoized) {
                // Each step multiplies by the odd constant 1000003 and then XORs in one field
                // hash, so the field order matters. A null field contributes 0. For example, with
                // all three sub-objects null, the last three steps only multiply.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.value.hashCode();
                h$ *= 1000003;
                h$ ^= (active == null) ? 0 : this.active.hashCode();
                h$ *= 1000003;
                h$ ^= (inactive == null) ? 0 : this.inactive.hashCode();
                h$ *= 1000003;
                h$ ^= (disconnected == null) ? 0 : this.disconnected.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // The label "Device_status" differs from the class name. Any log parsing that relies
            // on this text must use the label as written.
            if ($toString == null) {
                $toString = "Device_status{"
                        + "__typename=" + __typename + ", "
                        + "value=" + value + ", "
                        + "active=" + active + ", "
                        + "inactive=" + inactive + ", "
                        + "disconnected=" + disconnected
                        + "}";
            }
            return $toString;
        }

        /**
         * The nested mappers are created once per Mapper instance and reused for every readObject
         * call it makes.
         */
        public static final class Mapper implements ResponseFieldMapper<DeviceStatus> {
            public final Active.Mapper activeFieldMapper = new Active.Mapper();

            public final Inactive.Mapper inactiveFieldMapper = new Inactive.Mapper();

            public final Disconnected.Mapper disconnectedFieldMapper = new Disconnected.Mapper();

            @Override
            public DeviceStatus map(ResponseReader reader) {
                // Reads must use the same indexes as $responseFields. A null __typename or value
                // from the reader makes the constructor throw.
                final String __typename = reader.readString($responseFields[0]);
                final String value = reader.readString($responseFields[1]);
                // The callback runs only when the response holds an object for "active". An absent
                // or null field leaves the local variable null.
                final Active active = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Active>() {
                    @Override
                    public Active read(ResponseReader reader) {
                        return activeFieldMapper.map(reader);
                    }
                });
                final Inactive inactive = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Inactive>() {
                    @Override
                    public Inactive read(ResponseReader reader) {
                        return inactiveFieldMapper.map(reader);
                    }
                });
                final Disconnected disconnected = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Disconnected>() {
                    @Override
                    public Disconnected read(ResponseReader reader) {
                        return disconnectedFieldMapper.map(reader);
                    }
                });
                return new DeviceStatus(__typename, value, active, inactive, disconnected);
            }
        }
    }

    /**
     * Entry describing when the device was last recorded as active, with all three fields
     * required.
     */
    public static class Active {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("activity", "activity", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * __typename, activity and recorded_at are all checked non-null in the constructor.
         */
        public final String __typename;

        public final Activity activity;

        /**
         * recorded_at keeps the AWSDATETIME scalar as its raw String. It is not parsed into a date
         * type.
         */
        public final String recorded_at;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Any null argument throws NPE naming the field, including a null activity produced by the
         * Mapper when the response lacks one.
         */
        public Active(String __typename, Activity activity, String recorded_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.activity = Utils.checkNotNull(activity, "activity == null");
            this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
        }

        public Activity activity() {
            return this.activity;
        }

        public String recorded_at() {
            return this.recorded_at;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // name() writes the exact enum constant, which is the same spelling Mapper
                    // passes to Activity.valueOf. That keeps write then read symmetric.
                    writer.writeString($responseFields[1], activity.name());
                    // The cast is valid because index 2 was built with forCustomType. Moving a
                    // plain string field to that index would throw ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], recorded_at);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Active) {
                Active that = (Active) obj;
                return this.__typename.equals(that.__typename)
                        && this.activity.equals(that.activity)
                        && this.recorded_at.equals(that.recorded_at);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // This uses the same memoization and ordering rule as DeviceStatus.hashCode: the value
            // is stored before the flag.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.activity.hashCode();
                h$ *= 1000003;
                h$ ^= this.recorded_at.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Active{"
                        + "__typename=" + __typename + ", "
                        + "activity=" + activity + ", "
                        + "recorded_at=" + recorded_at
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Active> {
            @Override
            public Active map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The raw enum text from the response is case-sensitive.
                final String activityRaw = reader.readString($responseFields[1]);
                // Activity.valueOf throws IllegalArgumentException for any string that is not a
                // declared constant. So a new server-side value fails the whole parse instead of
                // mapping to a default. A null raw value passes through here and is rejected by
                // the constructor.
                final Activity activity = activityRaw != null ? Activity.valueOf(activityRaw) : null;
                // The value read for AWSDATETIME is cast to String. If a custom adapter returned
                // another type, this line would throw ClassCastException.
                final String recorded_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Active(__typename, activity, recorded_at);
            }
        }
    }

    /**
     * Entry describing when the device was last recorded as inactive and why. The same non-null
     * rules apply as for Active.
     */
    public static class Inactive {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("reason", "reason", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final Reason reason;

        public final String recorded_at;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public Inactive(String __typename, Reason reason, String recorded_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // The reason must be present. A missing reason in the response ends the parse with an
            // NPE.
            this.reason = Utils.checkNotNull(reason, "reason == null");
            this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
        }

        public Reason reason() {
            return this.reason;
        }

        public String recorded_at() {
            return this.recorded_at;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The enum constant name is written so that Reason.valueOf in Mapper can read
                    // it back unchanged.
                    writer.writeString($responseFields[1], reason.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], recorded_at);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Inactive) {
                Inactive that = (Inactive) obj;
                return this.__typename.equals(that.__typename)
                        && this.reason.equals(that.reason)
                        && this.recorded_at.equals(that.recorded_at);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is memoized the same way as in Active: the value is written first, then the
            // flag.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.reason.hashCode();
                h$ *= 1000003;
                h$ ^= this.recorded_at.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Inactive{"
                        + "__typename=" + __typename + ", "
                        + "reason=" + reason + ", "
                        + "recorded_at=" + recorded_at
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Inactive> {
            @Override
            public Inactive map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String reasonRaw = reader.readString($responseFields[1]);
                // Reason.valueOf throws IllegalArgumentException on unknown text. A null string
                // becomes null here and is rejected by the constructor.
                final Reason reason = reasonRaw != null ? Reason.valueOf(reasonRaw) : null;
                // This is the same String cast for AWSDATETIME as in Active.Mapper.
                final String recorded_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Inactive(__typename, reason, recorded_at);
            }
        }
    }

    /**
     * Entry describing when the device was last recorded as disconnected. It has only a type name
     * and a timestamp.
     */
    public static class Disconnected {
        /**
         * This array has only two entries, so recorded_at sits at index 1 here, not index 2 as in
         * Active and Inactive.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("recorded_at", "recorded_at", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String recorded_at;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required, so equals and hashCode compare them without null guards.
         */
        public Disconnected(String __typename, String recorded_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.recorded_at = Utils.checkNotNull(recorded_at, "recorded_at == null");
        }

        public String recorded_at() {
            return this.recorded_at;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast relies on index 1 being the forCustomType entry.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], recorded_at);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Disconnected) {
                Disconnected that = (Disconnected) obj;
                return this.__typename.equals(that.__typename)
                        && this.recorded_at.equals(that.recorded_at);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // This uses the same memoized hash scheme as the other status entries.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.recorded_at.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Disconnected{"
                        + "__typename=" + __typename + ", "
                        + "recorded_at=" + recorded_at
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Disconnected> {
            @Override
            public Disconnected map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The timestamp is read from index 1, matching this class's shorter field array.
                final String recorded_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                return new Disconnected(__typename, recorded_at);
            }
        }
    }

    /**
     * Descriptive metadata about a device and its app. Only __typename is required, and the other
     * nine strings may each be null.
     */
    public static class DeviceInfo {
        /**
         * Field positions 0 to 9 are referenced by number in marshaller() and Mapper.map(). Keep
         * all three in the same order.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_name", "app_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_version_string", "app_version_string", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_version_number", "app_version_number", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("device_brand", "device_brand", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("device_model", "device_model", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("os_name", "os_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("os_version", "os_version", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sdk_version", "sdk_version", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String app_name;

        public final String app_version_string;

        public final String app_version_number;

        public final String device_brand;

        public final String device_model;

        public final String name;

        public final String os_name;

        public final String os_version;

        public final String sdk_version;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * The getters below return the raw fields unchanged, including null.
         */
        public String getAppVersionNumber() {
            return app_version_number;
        }

        public String getAppVersionString() {
            return app_version_string;
        }

        public String getDeviceBrand() {
            return device_brand;
        }

        public String getDeviceModel() {
            return device_model;
        }

        /**
         * Parameter order follows $responseFields, not the order of the getters. When calling it
         * directly, check the position of each argument, because all ten are Strings and a swap
         * compiles silently.
         */
        public DeviceInfo(String __typename, String app_name,
                          String app_version_string, String app_version_number, String device_brand,
                          String device_model, String name, String os_name, String os_version,
                          String sdk_version) {
            // Only __typename is enforced. Every other field is stored as received.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.app_name = app_name;
            this.app_version_string = app_version_string;
            this.app_version_number = app_version_number;
            this.device_brand = device_brand;
            this.device_model = device_model;
            this.name = name;
            this.os_name = os_name;
            this.os_version = os_version;
            this.sdk_version = sdk_version;
        }

        /**
         * This returns the name field, which the Mapper reads from the "name" response key.
         */
        public String getDeviceName() {
            return name;
        }

        public String getOsName() {
            return os_name;
        }

        public String getOsVersion() {
            return os_version;
        }

        public String getSdkVersion() {
            return sdk_version;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Null optional fields are written as explicit nulls, matching the nullable
                    // flags in $responseFields.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], app_name);
                    writer.writeString($responseFields[2], app_version_string);
                    writer.writeString($responseFields[3], app_version_number);
                    writer.writeString($responseFields[4], device_brand);
                    writer.writeString($responseFields[5], device_model);
                    writer.writeString($responseFields[6], name);
                    writer.writeString($responseFields[7], os_name);
                    writer.writeString($responseFields[8], os_version);
                    writer.writeString($responseFields[9], sdk_version);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DeviceInfo) {
                DeviceInfo that = (DeviceInfo) obj;
                // Nine optional fields are compared null-safely, so two instances missing the same
                // fields are equal.
                return this.__typename.equals(that.__typename)
                        && ((this.app_name == null) ? (that.app_name == null) : this.app_name.equals(that.app_name))
                        && ((this.app_version_string == null) ? (that.app_version_string == null) : this.app_version_string.equals(that.app_version_string))
                        && ((this.app_version_number == null) ? (that.app_version_number == null) : this.app_version_number.equals(that.app_version_number))
                        && ((this.device_brand == null) ? (that.device_brand == null) : this.device_brand.equals(that.device_brand))
                        && ((this.device_model == null) ? (that.device_model == null) : this.device_model.equals(that.device_model))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.os_name == null) ? (that.os_name == null) : this.os_name.equals(that.os_name))
                        && ((this.os_version == null) ? (that.os_version == null) : this.os_version.equals(that.os_version))
                        && ((this.sdk_version == null) ? (that.sdk_version == null) : this.sdk_version.equals(that.sdk_version));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as above: each null optional field adds 0 after its multiply step. The
            // stored value is written before the flag.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= (app_name == null) ? 0 : this.app_name.hashCode();
                h$ *= 1000003;
                h$ ^= (app_version_string == null) ? 0 : this.app_version_string.hashCode();
                h$ *= 1000003;
                h$ ^= (app_version_number == null) ? 0 : this.app_version_number.hashCode();
                h$ *= 1000003;
                h$ ^= (device_brand == null) ? 0 : this.device_brand.hashCode();
                h$ *= 1000003;
                h$ ^= (device_model == null) ? 0 : this.device_model.hashCode();
                h$ *= 1000003;
                h$ ^= (name == null) ? 0 : this.name.hashCode();
                h$ *= 1000003;
                h$ ^= (os_name == null) ? 0 : this.os_name.hashCode();
                h$ *= 1000003;
                h$ ^= (os_version == null) ? 0 : this.os_version.hashCode();
                h$ *= 1000003;
                h$ ^= (sdk_version == null) ? 0 : this.sdk_version.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label "Device_info" does not match the class name.
                $toString = "Device_info{"
                        + "__typename=" + __typename + ", "
                        + "app_name=" + app_name + ", "
                        + "app_version_string=" + app_version_string + ", "
                        + "app_version_number=" + app_version_number + ", "
                        + "device_brand=" + device_brand + ", "
                        + "device_model=" + device_model + ", "
                        + "name=" + name + ", "
                        + "os_name=" + os_name + ", "
                        + "os_version=" + os_version + ", "
                        + "sdk_version=" + sdk_version
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<DeviceInfo> {
            @Override
            public DeviceInfo map(ResponseReader reader) {
                // Index order must stay aligned with $responseFields. Only a null __typename
                // causes the constructor to throw.
                final String __typename = reader.readString($responseFields[0]);
                final String app_name = reader.readString($responseFields[1]);
                final String app_version_string = reader.readString($responseFields[2]);
                final String app_version_number = reader.readString($responseFields[3]);
                final String device_brand = reader.readString($responseFields[4]);
                final String device_model = reader.readString($responseFields[5]);
                final String name = reader.readString($responseFields[6]);
                final String os_name = reader.readString($responseFields[7]);
                final String os_version = reader.readString($responseFields[8]);
                final String sdk_version = reader.readString($responseFields[9]);
                // Argument order here must match the constructor's parameter order exactly. The
                // compiler cannot catch a swap between two String arguments.
                return new DeviceInfo(__typename, app_name, app_version_string,
                        app_version_number, device_brand, device_model, name, os_name, os_version,
                        sdk_version);
            }
        }
    }
}
