/*
 * Scans a string code point by code point and, only once a character outside printable ASCII turns
 * up, rebuilds it in an okio Buffer; otherwise the same string is returned.
 */
package app.text;

import okio.Buffer;

public class StringEscaper {

    /**
     * Keeps only printable ASCII characters (code points 32 to 126); all other characters are removed.
     */
    public static String escapeNonPrintable(String s) {
        int length = s.length();
        for (int offset = 0; offset < length; ) {
            int c = s.codePointAt(offset);
            if (c <= 31 || c >= 127) {
                Buffer out = new Buffer();
                out.writeUtf8(s, 0, offset);
                for (; offset < length; ) {
                    c = s.codePointAt(offset);
                    if( c > 31 && c < 127 ) {
                        out.writeUtf8CodePoint(c);
                    }
                    // charCount steps over both halves of a surrogate pair, so a supplementary
                    // character is dropped as one unit.
                    offset += Character.charCount(c);
                }
                return out.readUtf8();
            }
            offset += Character.charCount(c);
        }
        return s;
    }

}
