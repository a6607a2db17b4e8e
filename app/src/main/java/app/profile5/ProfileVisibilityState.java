/*
 * Immutable value holding one visibility flag; equality, hashing and text all come from that flag
 * alone.
 */
package app.profile5;

/**
 * State for profile visibility settings.
 */
public final class ProfileVisibilityState {
    public final boolean isProfileVisible;

    public ProfileVisibilityState(boolean isProfileVisible) {
        this.isProfileVisible = isProfileVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileVisibilityState)) {
            return false;
        }
        ProfileVisibilityState other = (ProfileVisibilityState) o;
        // Two states are equal exactly when their flags match, whatever the instance.
        return isProfileVisible == other.isProfileVisible;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal states always share a
        // hash.
        return Boolean.hashCode(isProfileVisible);
    }

    @Override
    public final String toString() {
        return ("ProfileVisibilityState(isProfileVisible=" + isProfileVisible + ")");
    }
}
