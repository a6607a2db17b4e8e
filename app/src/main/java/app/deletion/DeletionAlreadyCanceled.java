/*
 * Singleton DeletionResult case that returns its own fixed message id. Any two instances are equal
 * and share one constant hash, so it works as a map key or comparison target.
 */
package app.deletion;

public final class DeletionAlreadyCanceled implements DeletionResult {

    /**
     * Shared instance that callers can reuse instead of creating new ones.
     */
    public static final DeletionAlreadyCanceled INSTANCE = new DeletionAlreadyCanceled();

    @Override // app.deletion.DeletionResult
    public final Integer getMessageResId() {
        return 2132087148;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletionAlreadyCanceled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -309923321;
    }

    @Override
    public final String toString() {
        return "DeletionAlreadyCanceled";
    }
}
