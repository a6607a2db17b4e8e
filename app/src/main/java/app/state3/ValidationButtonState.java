/*
 * Immutable state of a validation button holding one enabled flag, with equals and hashCode based
 * on that flag.
 */
package app.state3;

public final class ValidationButtonState {
    public final boolean isEnabled;

    public ValidationButtonState(boolean isEnabled) {
        super();
        this.isEnabled = isEnabled;
    }

    @Override
    public final String toString() {
        return ("ValidationButtonState(isEnabled=" + this.isEnabled + ")");
    }

    @Override
    public final int hashCode() {
        // Depends only on the flag, keeping hashes consistent with equals.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another ValidationButtonState with
        // the same flag is equal, and null fails the instanceof check.
        if (this != other) {
            if (other instanceof ValidationButtonState) {
                ValidationButtonState state = (ValidationButtonState)other;
                if (this.isEnabled == state.isEnabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
