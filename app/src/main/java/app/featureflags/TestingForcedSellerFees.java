/*
 * Boolean flag type with a shared instance defaulting to false, compared by class alone.
 */
package app.featureflags;

/** Forces the seller fees. */
public final class TestingForcedSellerFees extends BooleanFlagBase {

    public static final TestingForcedSellerFees disabled = new TestingForcedSellerFees(false);

    public TestingForcedSellerFees(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "TestingForcedSellerFees";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of the class matches, so the default value passed to the constructor never
        // affects equality.
        if (!(o instanceof TestingForcedSellerFees)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1248123242;
    }
}
