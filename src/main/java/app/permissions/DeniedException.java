/*
 * Checked exception used when a permission request is refused.
 */
package app.permissions;

public class DeniedException extends Exception {
}
