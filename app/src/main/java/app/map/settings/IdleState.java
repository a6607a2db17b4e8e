/*
 * Immutable idle-case VisibilityState that holds a single visibility flag. Equality, hashing and
 * the text form all derive from that one flag, so two IdleState objects with the same flag are
 * interchangeable.
 */
package app.map.settings;

public final class IdleState implements VisibilityState {
    public final boolean visible;

    public IdleState(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IdleState) {
                IdleState other = (IdleState) o;
                if (visible == other.visible) {
                    return true;
                }
            }
            // Reached for null, for another type such as LoadingState2, or for an IdleState whose
            // flag differs.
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
        return ("Idle(isVisible=" + visible + ")");
    }
}
