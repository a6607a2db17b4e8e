/*
 * Singleton input-error value that clears the input error state.
 */
package app.solretor;

/**
 * Error state to clear [InputError] state.
 */
public final class ClearInputError extends InputError {
    /**
     * The one shared instance, though equals accepts any ClearInputError, so any two instances
     * compare equal.
     */
    public static final ClearInputError INSTANCE = new ClearInputError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearInputError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps hashCode consistent with equals, because all instances are equal.
        return -1282353334;
    }

    @Override
    public final String toString() {
        return "ClearInputError";
    }
}
