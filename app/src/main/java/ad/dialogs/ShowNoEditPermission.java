/*
 * Event carrying a string resource id through a shared INSTANCE. Equals checks only the class, so
 * any two instances match, and hashCode returns a fixed value regardless of resId.
 */
package ad.dialogs;

public final class ShowNoEditPermission extends StringResEvent {
    public static final ShowNoEditPermission INSTANCE = new ShowNoEditPermission(2132085109);

    public ShowNoEditPermission(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNoEditPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1819500158;
    }

    @Override
    public String toString() {
        return "ShowNoEditPermission";
    }
}
