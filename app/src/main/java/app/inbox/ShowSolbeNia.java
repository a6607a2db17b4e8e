/*
 * Notification dialog state carrying the single shouldRequestPermission flag; equality, hash and
 * text form all depend on that flag alone.
 */
package app.inbox;

public final class ShowSolbeNia extends NotificationDialogState {
    public final boolean shouldRequestPermission;

    public ShowSolbeNia(boolean shouldRequestPermission) {
        this.shouldRequestPermission = shouldRequestPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal exactly when their flags match, so ShowSolbeNia(true) never
        // equals ShowSolbeNia(false); hashCode uses Boolean.hashCode to stay consistent with this.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSolbeNia)) {
            return false;
        }
        return this.shouldRequestPermission == ((ShowSolbeNia) obj).shouldRequestPermission;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldRequestPermission);
    }

    @Override
    public final String toString() {
        return ("ShowSolbeNia(shouldRequestPermissionForTheFirstTime=" + this.shouldRequestPermission + ")");
    }
}
