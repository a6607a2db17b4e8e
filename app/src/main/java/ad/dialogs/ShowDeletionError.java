/*
 * Event carrying a string resource id, shared as INSTANCE. Equality ignores resId and the hash is
 * a constant.
 */
package ad.dialogs;

public final class ShowDeletionError extends StringResEvent {
    public static final ShowDeletionError INSTANCE = new ShowDeletionError(2132085099);

    public ShowDeletionError(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any ShowDeletionError matches, even one made with another id, which keeps equals
        // consistent with the fixed hashCode.
        if (!(other instanceof ShowDeletionError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1539757554;
    }

    @Override
    public String toString() {
        return "ShowDeletionError";
    }
}
