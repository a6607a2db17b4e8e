/*
 * Immutable pair of two flags with field-by-field equality, hashing and a readable string form.
 */
package app.calendar2;


public final class ValidationButtonState {
    public final boolean enabled;
    public final boolean ignored;

    public ValidationButtonState(boolean enabled, boolean ignored) {
        this.enabled = enabled;
        this.ignored = ignored;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationButtonState)) {
            return false;
        }
        ValidationButtonState validationButtonState = (ValidationButtonState) obj;
        if (this.enabled != validationButtonState.enabled) {
            return false;
        }
        return this.ignored == validationButtonState.ignored;
    }

    public final int hashCode() {
        // The hash is 31 * hash(enabled) + hash(ignored); with enabled true and ignored false that
        // is 1231 * 31 + 1237 = 39398, and equal states always hash alike.
        return Boolean.hashCode(this.ignored) + (Boolean.hashCode(this.enabled) * 31);
    }

    public final String toString() {
        return "ValidationButtonState(enabled=" + this.enabled + ", ignore=" + this.ignored + ")";
    }
}
