/*
 * Data-less technical failure event: any two instances compare equal and share one fixed hash, so
 * the shared logout instance serves everywhere.
 */
package app.actions6;

public final class TechnicalError implements ValidateCodeFailureEvent {
    public static final TechnicalError logout = new TechnicalError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TechnicalError;
    }

    @Override
    public final int hashCode() {
        return 185959736;
    }

    @Override
    public final String toString() {
        return "Technical";
    }
}
