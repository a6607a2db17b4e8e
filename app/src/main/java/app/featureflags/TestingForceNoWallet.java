/*
 * Boolean flag type with a shared instance defaulting to false; equality ignores the default
 * value.
 */
package app.featureflags;

/** Disables wallet. */
public final class TestingForceNoWallet extends BooleanFlagBase {

    public static final TestingForceNoWallet disabled = new TestingForceNoWallet(false);

    public TestingForceNoWallet(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "TestingForceNoWallet";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type alone decides, so an instance built with true still equals the disabled one.
        if (!(o instanceof TestingForceNoWallet)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1753926496;
    }
}
