/*
 * Subtype of Base that carries an Exception, with equality, hashing and text all taken from that
 * exception.
 */
package app.result2;

public final class UnknownFailure extends Base {
    public final Exception throwable;

    public UnknownFailure(Exception throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is always equal; otherwise the result is equal only to another
        // UnknownFailure whose exception equals this one's.
        if (this != other) {
            if (other instanceof UnknownFailure) {
                UnknownFailure unknownFailure = (UnknownFailure) other;
                if (throwable.equals(unknownFailure.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null throwable makes this throw NullPointerException.
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Unknown(throwable=" + throwable + ")";
    }
}
