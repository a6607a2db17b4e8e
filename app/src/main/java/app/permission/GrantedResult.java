package app.permission;

/**
 * Represents the status of a permission that has been granted.
 */
public final class GrantedResult implements PermissionStatus {

    /**
     * Shared instance. Because equals is not overridden, compare against INSTANCE by identity.
     */
    public static final GrantedResult INSTANCE = new GrantedResult();

}
