/*
 * Holds a token string, set once at construction and never changed.
 */
package auth.token;

public class RawToken {
    public final String token;

    public RawToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

}
