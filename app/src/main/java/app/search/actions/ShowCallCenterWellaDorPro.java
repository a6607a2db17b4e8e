/*
 * Wraps one immutable boolean as a navigation action, so two instances carrying the same flag are
 * interchangeable as keys or in comparisons, and toString prints that flag.
 */
package app.search.actions;

/**
 * Action whose equality depends only on isContactTypeCall.
 */
public final class ShowCallCenterWellaDorPro extends NavigationAction {
    public final boolean isContactTypeCall;

    public ShowCallCenterWellaDorPro(boolean isContactTypeCall) {
        this.isContactTypeCall = isContactTypeCall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof, so it returns false before the cast is reached.
        return (other instanceof ShowCallCenterWellaDorPro) && this.isContactTypeCall == ((ShowCallCenterWellaDorPro) other).isContactTypeCall;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares.
        return Boolean.hashCode(this.isContactTypeCall);
    }

    @Override
    public final String toString() {
        return ("ShowCallCenterWellaDorPro(isContactTypeCall=" + this.isContactTypeCall + ")");
    }
}
