/*
 * Immutable form event that holds one checkbox flag, set once in the constructor; hash-based sets
 * and maps treat any two events with the same flag as one key.
 */
package app.dynamicform2;

/**
 * Equality and hash follow only isChecked.
 */
public final class PPSCheckedEvent implements FormEvent {
    public final boolean isChecked;

    public PPSCheckedEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PPSCheckedEvent)) {
            return false;
        }
        return this.isChecked == ((PPSCheckedEvent) obj).isChecked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    /**
     * The printed label starts with OnPPSChecked rather than the class name.
     */
    public final String toString() {
        return "OnPPSChecked(isChecked=" + this.isChecked + ")";
    }
}
