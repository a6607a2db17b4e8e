/*
 * Singleton DeletionResult case with a fixed message id. All instances are equal and share one
 * constant hash, so comparisons never depend on identity.
 */
package app.deletion;

public final class Generic implements DeletionResult {

    /**
     * Shared instance that callers can reuse.
     */
    public static final Generic INSTANCE = new Generic();

    @Override // app.deletion.DeletionResult
    public final Integer getMessageResId() {
        return 2132087147;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Generic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1464688960;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
