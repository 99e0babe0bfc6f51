package auth.token;

import java.util.Date;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoParameterInvalidException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser;

public class ExpiringUserToken extends RawToken {
    public ExpiringUserToken(String rawToken) {
        super(rawToken);
    }

    // Returns null if the token has no "exp" claim

    public Date getExpiry() {
        try{
            String expiryString =  CognitoJWTParser.getClaim(super.getToken(), "exp");
            if (expiryString == null)
                return null;
            // The exp claim is read as whole seconds since the epoch, for example 1700000000
            // becomes 1700000000000 ms.
            long millis = Long.parseLong(expiryString) * 1000;
            Date expiry = new Date(millis);
            return expiry;
        }
        catch (Exception e){
            // Any failure, including a non-numeric claim, is rethrown as CognitoParameterInvalidException with
            // only the message kept.
            throw new CognitoParameterInvalidException(e.getMessage());
        }
    }

    public String getRawToken() {
        return super.getToken();
    }

    public String getUsername() {
        return CognitoJWTParser.getClaim(super.getToken(),"username");
    }
}
