/*
 * Declares one shared tracking action, INSTANCE, whose six fixed arguments go unchanged to
 * TrackingAction; all ErrorAction objects are equal to each other.
 */
package actions4;

import tracking.TrackingAction;

public final class ErrorAction extends TrackingAction {
    public static final ErrorAction INSTANCE = new ErrorAction("ident-report-commentary_error", "error", null, null, "event_impression", "*");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorAction)) {
            return false;
        }
        // No fields of its own are compared, so the type alone decides equality, and the constant
        // hash code agrees with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1002086946;
    }

    @Override
    public final String toString() {
        return "ErrorAction";
    }

    public ErrorAction(String key, String name, Object value, String path, String eventType, String scope) {
        super(key, name, value, path, eventType, scope);
    }
}
