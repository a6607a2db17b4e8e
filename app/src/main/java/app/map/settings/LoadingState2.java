/*
 * Immutable loading-case VisibilityState that holds one visibility flag. Its equals, hashCode and
 * toString use only that flag, so instances with the same flag compare equal.
 */
package app.map.settings;

public final class LoadingState2 implements VisibilityState {
    public final boolean visible;

    public LoadingState2(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadingState2) {
                LoadingState2 other = (LoadingState2) o;
                if (visible == other.visible) {
                    return true;
                }
            }
            // A LoadingState2 and an IdleState with the same flag are still unequal, because the
            // instanceof check fails before the flags are compared.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(visible);
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final String toString() {
        return ("Loading(isVisible=" + visible + ")");
    }
}
