/*
 * Permission outcome carrying the exception that made the request fail.
 */
package app.permissions;

public final class FailureResult extends PermissionResult {

    public final Exception error;

    public FailureResult(Exception error) {
        this.error = error;
    }
}
