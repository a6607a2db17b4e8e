/*
 * Singleton result whose equals holds for any ForbiddenResult, with a fixed hash and the text
 * Forbidden.
 */
package app.notification.model;

public final class ForbiddenResult implements ForbiddenMarker {
    public static final ForbiddenResult Instance = new ForbiddenResult();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ForbiddenResult) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return 393589504;
    }

    @Override
    public final String toString() {
        return "Forbidden";
    }
}
