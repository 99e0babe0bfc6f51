/*
 * A token that returns its raw string unchanged through getToken.
 */
package auth.token;

public class PlainToken extends RawToken {
    public PlainToken(String rawToken) {
        super(rawToken);
    }

    @Override
    public String getToken() {
        return super.getToken();
    }
}
