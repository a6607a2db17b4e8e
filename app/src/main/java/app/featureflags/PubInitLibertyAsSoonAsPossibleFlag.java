/*
 * Defines a BooleanFlag flag with a false default, shared as INSTANCE with class-based identity
 * methods.
 */
package app.featureflags;

public final class PubInitLibertyAsSoonAsPossibleFlag extends BooleanFlag {
    public static final PubInitLibertyAsSoonAsPossibleFlag INSTANCE = new PubInitLibertyAsSoonAsPossibleFlag(false);
    public PubInitLibertyAsSoonAsPossibleFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores the default, so instances built with true or false compare equal.
        return this == other || other instanceof PubInitLibertyAsSoonAsPossibleFlag;
    }

    @Override
    public final int hashCode() {
        return 1273684976;
    }

    @Override
    public final String toString() {
        return "PubInitLibertyAsSoonAsPossible";
    }
}
