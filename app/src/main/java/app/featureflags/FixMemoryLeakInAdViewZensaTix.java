/*
 * Boolean flag type on BooleanFlag with a shared instance defaulting to false; any two instances
 * are equal.
 */
package app.featureflags;

public final class FixMemoryLeakInAdViewZensaTix extends BooleanFlag {

    public static final FixMemoryLeakInAdViewZensaTix disabled = new FixMemoryLeakInAdViewZensaTix(false);

    public FixMemoryLeakInAdViewZensaTix(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "FixMemoryLeakInAdViewZensaTix";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixMemoryLeakInAdViewZensaTix)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash keeps hashing consistent with the type-only equality check.
     */
    @Override
    public int hashCode() {
        return 162814508;
    }
}
