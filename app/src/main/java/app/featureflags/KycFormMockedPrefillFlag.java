/*
 * Defines a BooleanFlagBase flag with a false default, exposed as one shared instance.
 */
package app.featureflags;

public final class KycFormMockedPrefillFlag extends BooleanFlagBase {
    public static final KycFormMockedPrefillFlag INSTANCE = new KycFormMockedPrefillFlag(false);
    public KycFormMockedPrefillFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Class-only equality means any KycFormMockedPrefillFlag equals INSTANCE regardless of its
        // default.
        return this == other || other instanceof KycFormMockedPrefillFlag;
    }

    @Override
    public final int hashCode() {
        return 2101389521;
    }

    @Override
    public final String toString() {
        return "KycFormMockedPrefill";
    }
}
