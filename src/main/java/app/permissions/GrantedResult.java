/*
 * Success outcome for a permission request, exposed as the shared GRANTED instance.
 */
package app.permissions;

public final class GrantedResult extends PermissionResult {

    public static final GrantedResult GRANTED = new GrantedResult();
}
