/*
 * A subtype of ScopesUiState carrying one flag, shouldRequestPermission, with value equality over
 * that flag.
 */
package app.notificationpreferences.ui;

public final class ShowSolbeNia extends ScopesUiState {
    public final boolean shouldRequestPermission;

    public ShowSolbeNia(boolean shouldRequestPermission) {
        this.shouldRequestPermission = shouldRequestPermission;
    }

    /**
     * Equal to itself, or to another ShowSolbeNia with the same flag; null or any other type fails
     * the instanceof check and gives false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ShowSolbeNia) ? false : this.shouldRequestPermission == ((ShowSolbeNia) obj).shouldRequestPermission;
    }

    /**
     * Hashes only the flag, so equal instances hash alike.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.shouldRequestPermission);
    }

    public final String toString() {
        return ("ShowSolbeNia(shouldRequestPermission=" + this.shouldRequestPermission + ")");
    }
}
