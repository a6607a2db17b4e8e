/*
 * Singleton DeletionResult case returning a fixed message id. Equality holds for any Kept instance
 * and the hash is constant, so all instances behave alike.
 */
package app.deletion;

public final class Kept implements DeletionResult {

    public static final Kept INSTANCE = new Kept();

    @Override // app.deletion.DeletionResult
    public final Integer getMessageResId() {
        return 2132087149;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Kept)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -71052102;
    }

    @Override
    public final String toString() {
        return "Kept";
    }
}
