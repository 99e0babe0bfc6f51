/*
 * Holds header names and values in a map, built from and turned back into lists of Cognito
 * AttributeType.
 */
package app.session;

import com.amazonaws.services.cognitoidentityprovider.model.AttributeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderMap {

    public Map<String, String> entries;


    public HeaderMap() {
        this(null);
    }

    /**
     * When a name appears more than once in the list, the later value replaces the earlier one. A
     * null list gives an empty map.
     */
    public HeaderMap(List<AttributeType> headers) {
        entries = new HashMap<>();
        if (headers != null) {
            for (AttributeType next : headers) {
                entries.put(next.getName(), next.getValue());
            }
        }
    }

    /**
     * An existing key has its value replaced.
     */
    public void addEntry(String key, String value) {
        entries.put(key, value);
    }

    /**
     * Builds new AttributeType objects each call, ordered by HashMap iteration rather than input
     * order. entries is public and settable, hence the null check.
     */
    public List<AttributeType> toHeaderList() {
        List<AttributeType> headers = new ArrayList<AttributeType>();
        if (entries != null) {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                AttributeType header = new AttributeType();
                header.setName(entry.getKey());
                header.setValue(entry.getValue());
                headers.add(header);
            }
        }
        return headers;
    }
}
