/*
 * Stateless singleton value whose instances all compare equal to each other and print as "Close".
 */
package adstate;

public final class CloseAction {
    public static final CloseAction instance = new CloseAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so one fixed hash keeps hashing consistent with equals.
        return 2106277733;
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
