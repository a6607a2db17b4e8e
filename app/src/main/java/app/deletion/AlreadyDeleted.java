/*
 * Singleton DeletionResult case that returns a fixed message id. equals accepts any AlreadyDeleted
 * and hashCode is a constant, so every instance compares and hashes the same.
 */
package app.deletion;

public final class AlreadyDeleted implements DeletionResult {

    public static final AlreadyDeleted INSTANCE = new AlreadyDeleted();

    @Override // app.deletion.DeletionResult
    public final Integer getMessageResId() {
        return 2132087146;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreadyDeleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals, which treats all instances as equal.
        return 2051912984;
    }

    @Override
    public final String toString() {
        return "AlreadyDeleted";
    }
}
