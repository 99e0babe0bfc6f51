/*
 * Wraps a JWT string and reads its expiry from the "exp" claim.
 */
package auth.token;

import java.util.Date;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoParameterInvalidException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser;

public class ExpiringToken extends RawToken {
    public ExpiringToken(String rawToken) {
        super(rawToken);
    }

    public Date getExpiry() {
        try{
            String expiryString =  CognitoJWTParser.getClaim(super.getToken(), "exp");
            if (expiryString == null)
                return null;
            // The claim is in seconds and Date takes milliseconds, so exp 60 becomes 60000 ms
            // after the epoch; a missing claim returns null.
            long millis = Long.parseLong(expiryString) * 1000;
            Date expiry = new Date(millis);
            return expiry;
        }
        catch (Exception e){
            // Parse failures are rethrown with the original exception kept as the cause.
            throw new CognitoParameterInvalidException(e.getMessage(),e);
        }
    }

    public String getRawToken() {
        return super.getToken();
    }
}
