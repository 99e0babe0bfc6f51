/*
 * Holds one shared UTF-8 Charset so callers skip repeated lookups.
 */
package app.encoding;

import java.nio.charset.Charset;

public class Encoding {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

}
