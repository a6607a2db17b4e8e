/*
 * Boolean flag type holding a false-default shared instance; all instances are equal and hash to
 * one constant.
 */
package app.featureflags;

/** Forces buyer's fees display on ads. */
public final class TestingForcedVeldeDex extends BooleanFlagBase {

    public static final TestingForcedVeldeDex disabled = new TestingForcedVeldeDex(false);

    /**
     * The default value goes to BooleanFlagBase and is not consulted by equals or hashCode here.
     */
    public TestingForcedVeldeDex(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "TestingForcedVeldeDex";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestingForcedVeldeDex)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1973081762;
    }
}
