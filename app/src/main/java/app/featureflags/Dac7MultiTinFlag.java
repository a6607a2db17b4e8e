/*
 * Holds one shared boolean flag whose only constructor argument is its default, false. This class
 * passes no key or description to BooleanFlagBase.
 */
package app.featureflags;

public final class Dac7MultiTinFlag
    extends BooleanFlagBase {

    public static final Dac7MultiTinFlag INSTANCE =
        new Dac7MultiTinFlag(
            false
        );

    /**
     * Type-only equality; the default value is not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dac7MultiTinFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 816142174;
    }

    /**
     * A fixed label matching the class name without its suffix.
     */
    @Override
    public final String toString() {
        return "Dac7MultiTin";
    }

    public Dac7MultiTinFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
