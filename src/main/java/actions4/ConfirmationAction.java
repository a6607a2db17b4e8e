/*
 * Defines one shared tracking action, INSTANCE, whose fixed arguments go unchanged to
 * TrackingAction; every ConfirmationAction compares equal and shares one hash code.
 */
package actions4;

import tracking.TrackingAction;

public final class ConfirmationAction extends TrackingAction {
    public static final ConfirmationAction INSTANCE = new ConfirmationAction("ident-report-commentary_confirmation", "confirmation", "confirmation", null,
            "event_cta", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ConfirmationAction is equal, since the class has no fields of its own to
        // compare.
        if (!(obj instanceof ConfirmationAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return 532480843;
    }

    @Override
    public final String toString() {
        return "ConfirmationAction";
    }

    public ConfirmationAction(String key, String name, Object value, String path, String eventType, String scope) {
        super(key, name, value, path, eventType, scope);
    }
}
