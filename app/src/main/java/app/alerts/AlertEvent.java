/*
 * Stateless payload whose equality, hash and text depend only on its type, so every AlertEvent is
 * interchangeable with INSTANCE.
 */
package app.alerts;

public final class AlertEvent implements AlertPayload {
    public static final AlertEvent INSTANCE = new AlertEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1963319507;
    }

    @Override
    public final String toString() {
        return "Alert";
    }
}
