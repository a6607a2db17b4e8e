/*
 * Boolean flag defaulting to false, shared as one instance with equality, hash and name fixed by
 * its class.
 */
package app.featureflags;

public final class Statistics extends BooleanFlagBase {
    public static final Statistics INSTANCE = new Statistics(false);

    public Statistics(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Statistics)) {
            return false;
        }
        // Any non-null Statistics object is equal, whatever its default.
        return true;
    }

    @Override
    public final int hashCode() {
        return -200160964;
    }

    @Override
    public final String toString() {
        return "Statistics";
    }
}
