/*
 * Defines a BooleanFlag flag defaulting to false, held in one shared instance.
 */
package app.featureflags;

public final class PubIsHbvDebugEnabledFlag extends BooleanFlag {
    public static final PubIsHbvDebugEnabledFlag INSTANCE = new PubIsHbvDebugEnabledFlag(false);
    public PubIsHbvDebugEnabledFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PubIsHbvDebugEnabledFlag;
    }

    @Override
    public final int hashCode() {
        // A constant hash is valid because equals treats all instances of this class as one.
        return 273502169;
    }

    @Override
    public final String toString() {
        return "PubIsHbvDebugEnabled";
    }
}
