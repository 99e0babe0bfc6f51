/*
 * Holds an access token, a refresh token and a profile token, and decides from the two expiring
 * tokens whether they can still be used. isValid checks plain expiry against the device clock.
 * hasFreshTokens is stricter: it also needs each token to have more time left than the Cognito
 * refresh threshold.
 */
package app.session;

import auth.token.ExpiringToken;
import auth.token.ExpiringUserToken;
import auth.token.PlainToken;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoIdentityProviderClientConfig;
import com.amazonaws.SDKGlobalConfiguration;

import java.util.Date;

public class Credentials {

    public final ExpiringToken accessToken;
    public final ExpiringUserToken refreshToken;
    public final PlainToken profile;

    public Credentials(ExpiringToken accessToken, ExpiringUserToken refreshToken, PlainToken profile) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.profile = profile;
    }

    public ExpiringUserToken getRefreshToken() {
        return refreshToken;
    }

    public ExpiringToken getAccessToken() {
        return accessToken;
    }

    public PlainToken getProfile() {
        return profile;
    }

    /**
     * Returns refreshToken.getUsername(), not a token string. The result is null when the refresh
     * token is absent or that call throws.
     */
    public String getRefreshTokenValue() {
        String tokenValue = null;
        if (refreshToken != null) {
            try {
                tokenValue = refreshToken.getUsername();
            } catch (Exception e) {
            }
        }
        return tokenValue;
    }

    public boolean isValid() {
        boolean valid;
        boolean accessTokenValid, refreshTokenValid;
        Date now = new Date();
        try {
            if (this.accessToken == null) {
                return false;
            }
            if (this.refreshToken == null) {
                return false;
            }
            // Both tokens must expire after now. A null expiry makes before throw, and the catch
            // turns that into false.
            accessTokenValid = now.before(this.accessToken.getExpiry());
            refreshTokenValid = now.before(this.refreshToken.getExpiry());
            valid = accessTokenValid & refreshTokenValid;
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

    public boolean hasFreshTokens() {
        boolean valid;
        try {
            if (this.accessToken == null) {
                return false;
            }
            if (this.refreshToken == null) {
                return false;
            }
            // The SDK time offset is in seconds, so it is multiplied by 1000 and taken off the
            // device clock. With an offset of 5, now is 5000 ms earlier than currentTimeMillis.
            long now = System.currentTimeMillis() - (SDKGlobalConfiguration.getGlobalTimeOffset() * 1000);
            long accessTokenRemaining = this.accessToken.getExpiry().getTime() - now;
            long refreshTokenRemaining = this.refreshToken.getExpiry().getTime() - now;

            // Say the threshold were 300000 ms and the access token had 200000 ms left. This
            // returns false, although isValid would still return true for the same tokens.
            valid = accessTokenRemaining > CognitoIdentityProviderClientConfig.getRefreshThreshold()
                    && refreshTokenRemaining > CognitoIdentityProviderClientConfig.getRefreshThreshold();
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

}
