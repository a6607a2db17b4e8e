/*
 * Immutable screen action carrying one flag, shouldCloseActivity; equals, hashCode and toString
 * rely only on that flag, so two dismiss actions with the same flag compare equal.
 */
package app.vehicle3;

/**
 * Dismiss action, telling whether the activity should be closed.
 */
public final class DismissAction implements ScreenAction {

    public final boolean shouldCloseActivity;

    public DismissAction(boolean shouldCloseActivity) {
        this.shouldCloseActivity = shouldCloseActivity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissAction)) return false;
        // Reached only for another DismissAction; null and other ScreenAction types were rejected
        // just above.
        return shouldCloseActivity == ((DismissAction) other).shouldCloseActivity;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(shouldCloseActivity);
    }

    @Override
    public String toString() {
        return "Dismiss(shouldCloseActivity=" + shouldCloseActivity + ")";
    }
}
