package app.session;

import app.model.ErrorDetails;

public class ApiError {

    public final String message;
    public final String type;
    public final String details;

    /**
     * A null ErrorDetails leaves all three fields null, so getMessage can return null.
     */
    public ApiError(ErrorDetails e) {
        if (e != null) {
            this.message = e.getMessage();
            this.type = e.getType();
            this.details = e.getDetails();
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
