/*
 * Defines a BooleanFlagBase flag with a false default in one shared instance.
 */
package app.featureflags;

public final class TestingForceNoSelectedWarrantyFlag extends BooleanFlagBase {
    public static final TestingForceNoSelectedWarrantyFlag INSTANCE = new TestingForceNoSelectedWarrantyFlag(false);
    public TestingForceNoSelectedWarrantyFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Class-based equality keeps this flag distinct from the NoAvailableWarranty flag, even
        // though both have the same default.
        return this == other || other instanceof TestingForceNoSelectedWarrantyFlag;
    }

    @Override
    public final int hashCode() {
        return -1389482146;
    }

    @Override
    public final String toString() {
        return "TestingForceNoSelectedWarranty";
    }
}
