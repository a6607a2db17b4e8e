/*
 * Stateless ProfileIntent used through INSTANCE; any two instances compare equal, and its text is
 * the bare class name.
 */
package app.profile5;

public final class ShowProfileDeletionConfirmation extends ProfileIntent {
    public static final ShowProfileDeletionConfirmation INSTANCE = new ShowProfileDeletionConfirmation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowProfileDeletionConfirmation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which ignores all state.
        return 2054905883;
    }

    @Override
    public final String toString() {
        return "ShowProfileDeletionConfirmation";
    }
}
