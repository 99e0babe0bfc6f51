/*
 * Common base type of the granted and failure permission outcomes.
 */
package app.permissions;

public abstract class PermissionResult {
}
