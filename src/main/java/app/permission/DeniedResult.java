package app.permission;


/**
 * Represents the status of a permission that has been denied.
 *
 * @param shouldShowRationale True if a rationale should be shown for the permission.
 */
public final class DeniedResult implements PermissionStatus {

    public final boolean shouldShowRationale;

    public DeniedResult(final boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DeniedResult)) {
            return false;
        }

        // Equality and hash depend on shouldShowRationale alone, so all Denied(true) values are
        // interchangeable.
        if(this.shouldShowRationale != ((DeniedResult)other).shouldShowRationale) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Denied(shouldShowRationale=").append(this.shouldShowRationale).append(')').toString();
    }
}
