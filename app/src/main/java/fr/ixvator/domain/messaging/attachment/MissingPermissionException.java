/*
 * Unchecked exception that carries the name of a required permission, both inside its message and
 * through getPermission.
 */
package fr.ixvator.domain.messaging.attachment;

public class MissingPermissionException extends RuntimeException{

    private String permission;

    public MissingPermissionException(String permission) {
        super("The permission " + permission + " is required");
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

}
