/*
 * Copies three fields out of a Cognito code delivery details object. The destination becomes
 * message, the delivery medium becomes type, and the attribute name becomes details.
 */
package app.session;

import com.amazonaws.services.cognitoidentityprovider.model.CodeDeliveryDetailsType;

public class ApiError {

    public final String message;
    public final String type;
    public final String details;

    /**
     * A null CodeDeliveryDetailsType leaves all three fields null, so getMessage can return null.
     */
    public ApiError(CodeDeliveryDetailsType e) {
        if (e != null) {
            this.message = e.getDestination();
            this.type = e.getDeliveryMedium();
            this.details = e.getAttributeName();
        } else {
            this.message = null;
            this.type = null;
            this.details = null;
        }
    }

    public String getMessage() {
        return message;
    }
}
