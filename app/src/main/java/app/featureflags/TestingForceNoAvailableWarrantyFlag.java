/*
 * Defines a BooleanFlagBase flag defaulting to false, exposed as INSTANCE with a fixed equality,
 * hash and label.
 */
package app.featureflags;

public final class TestingForceNoAvailableWarrantyFlag extends BooleanFlagBase {
    public static final TestingForceNoAvailableWarrantyFlag INSTANCE = new TestingForceNoAvailableWarrantyFlag(false);
    public TestingForceNoAvailableWarrantyFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TestingForceNoAvailableWarrantyFlag;
    }

    @Override
    public final int hashCode() {
        // This constant differs from the NoSelectedWarranty flag's, though hash values need not be
        // unique across classes.
        return 821741854;
    }

    @Override
    public final String toString() {
        return "TestingForceNoAvailableWarranty";
    }
}
