/*
 * Stateless clear-location event, exposed as one shared instance that is created when the class
 * loads.
 */
package app.dynamicform2;

public final class OnClearLocationField implements ClearLocationEvent {
    public static final app.dynamicform2.OnClearLocationField INSTANCE;

    static {
        app.dynamicform2.OnClearLocationField onClearLocationField = new app.dynamicform2.OnClearLocationField();
        INSTANCE = onClearLocationField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnClearLocationField)) {
            return false;
        }
        // The class has no fields, so any two instances are equal, even one built apart from
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every instance consistent with that equality.
        return -1225047627;
    }

    @Override
    public final String toString() {
        return "OnClearLocationField";
    }
}
