/*
 * Immutable holder of a modal's visibility, compared and hashed by that flag alone.
 */
package app.protection.ui;

/**
 * State holder representing the visibility of an open modal component.
 */
public final class OpenModalState {
    public final boolean visible;

    public OpenModalState(boolean value) {
        this.visible = value;
    }

    @Override
    public final boolean equals(Object value) {
        // Returns true for the same object. Otherwise it needs an OpenModalState with the same
        // visible flag, so null and other types give false.
        if (this != value) {
            if (value instanceof OpenModalState) {
                OpenModalState v1 = (OpenModalState) value;
                if (this.visible == v1.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only visible keeps equal instances' hashes equal, e.g. both false values hash
        // alike.
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return ("OpenModalState(isVisible=" + this.visible + ")");
    }
}
