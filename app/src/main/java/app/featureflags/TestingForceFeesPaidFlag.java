/*
 * Defines a BooleanFlagBase flag with a false default, held in one shared instance.
 */
package app.featureflags;

public final class TestingForceFeesPaidFlag extends BooleanFlagBase {
    public static final TestingForceFeesPaidFlag INSTANCE = new TestingForceFeesPaidFlag(false);
    public TestingForceFeesPaidFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the class is compared, so a second instance equals INSTANCE whatever its default.
        return this == other || other instanceof TestingForceFeesPaidFlag;
    }

    @Override
    public final int hashCode() {
        return 827830367;
    }

    @Override
    public final String toString() {
        return "TestingForceFeesPaid";
    }
}
