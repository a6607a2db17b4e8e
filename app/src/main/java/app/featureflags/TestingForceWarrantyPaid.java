/*
 * Boolean flag type on BooleanFlagBase with a shared false-default instance; instances are equal
 * by class and share one hash.
 */
package app.featureflags;

/** Forces warranty paid. */
public final class TestingForceWarrantyPaid extends BooleanFlagBase {

    /**
     * Built once at class initialization and shared by every reader.
     */
    public static final TestingForceWarrantyPaid disabled = new TestingForceWarrantyPaid(false);

    public TestingForceWarrantyPaid(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "TestingForceWarrantyPaid";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestingForceWarrantyPaid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed constant, kept consistent with the class-only equals.
        return 262273326;
    }
}
