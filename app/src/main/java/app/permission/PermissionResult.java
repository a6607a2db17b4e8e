package app.permission;

/**
 * A single permission with its name and status.
 */
public interface PermissionResult {

    /** The name of the permission. */
    abstract String getPermissionName();

    /** The [PermissionStatus] of the permission. */
    abstract PermissionStatus getStatus();

    /** Requests the [getPermissionName] permission. */
    abstract void request();
}
