package auth.token;

import java.util.Date;

import exceptions.TokenParseException;
import jwt.TokenClaims;

public class ExpiringUserToken extends RawToken {
    public ExpiringUserToken(String rawToken) {
        super(rawToken);
    }

    // Returns null if the token has no "exp" claim

    public Date getExpiry() {
        try{
            String expiryString =  TokenClaims.getClaim(super.getToken(), "exp");
            if (expiryString == null)
                return null;
            // The exp claim is read as whole seconds since the epoch, for example 1700000000
            // becomes 1700000000000 ms.
            long millis = Long.parseLong(expiryString) * 1000;
            Date expiry = new Date(millis);
            return expiry;
        }
        catch (Exception e){
            // Any failure, including a non-numeric claim, is rethrown as TokenParseException with
            // only the message kept.
            throw new TokenParseException(e.getMessage());
        }
    }

    public String getRawToken() {
        return super.getToken();
    }

    public String getUsername() {
        return TokenClaims.getClaim(super.getToken(),"username");
    }
}
