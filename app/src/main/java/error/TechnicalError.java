/*
 * Represents a technical failure as a stateless singleton: equals accepts any TechnicalError, so
 * every instance compares equal, and hashCode returns one constant to stay consistent with that;
 * toString yields the label "TechnicalException".
 */
package error;

public final class TechnicalError extends Failure {
    public static final TechnicalError INSTANCE = new TechnicalError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TechnicalError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1578117898;
    }

    @Override
    public final String toString() {
        return "TechnicalException";
    }
}
