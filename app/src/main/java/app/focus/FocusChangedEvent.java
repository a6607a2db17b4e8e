/*
 * Immutable event that carries one focus flag and is compared by value.
 */
package app.focus;

public final class FocusChangedEvent extends Event2 {
    public final boolean isFocused;

    public FocusChangedEvent(boolean isFocused) {
        this.isFocused = isFocused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal exactly when both are FocusChangedEvent instances with the same
        // flag; null or another Event2 subtype gives false.
        return (obj instanceof FocusChangedEvent) && this.isFocused == ((FocusChangedEvent) obj).isFocused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    @Override
    public final String toString() {
        return ("FocusChanged(isFocused=" + this.isFocused + ")");
    }
}
