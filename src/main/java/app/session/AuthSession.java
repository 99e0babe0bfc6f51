/*
 * Holds the data of one signed-in session: its id, request headers, timestamps, Cognito user and
 * Android context. It has no logic of its own.
 */
package app.session;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;

import java.util.Date;

public class AuthSession {

    public final String sessionId;
    /**
     * Unlike the id, creation time, user and context, which are final, headers and the two later
     * timestamps can be replaced after construction.
     */
    public HeaderMap headers;
    public final Date createdAt;
    public Date expiresAt;
    public Date refreshAt;
    public final CognitoUser config;
    public final Context context;

    public AuthSession(
            String sessionId,
            HeaderMap headers,
            Date createdAt,
            Date expiresAt,
            Date refreshAt,
            CognitoUser config,
            Context context
    ) {
        // Each argument is stored as given, without null checks.
        this.sessionId = sessionId;
        this.headers = headers;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.refreshAt = refreshAt;
        this.config = config;
        this.context = context;
   }
}
