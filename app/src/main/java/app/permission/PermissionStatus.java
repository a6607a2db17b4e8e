package app.permission;

/**
 * Represents the state of a permission. This is returned by [PermissionResult.getStatus].
 *
 * <p>See [DeniedResult] and [GrantedResult].
 */
public interface PermissionStatus {
}
