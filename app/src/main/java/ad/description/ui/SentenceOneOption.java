/*
 * Singleton SentenceOption that reports a fixed string resource id as its label; equality is by
 * type alone, so any SentenceOneOption equals INSTANCE, and hashCode returns a constant to match.
 */
package ad.description.ui;

public final class SentenceOneOption implements SentenceOption {
    public static final SentenceOneOption INSTANCE = new SentenceOneOption();

    @Override
    public final int getLabelResId() {
        return 2132085956;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SentenceOneOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1363382320;
    }

    @Override
    public final String toString() {
        return "SentenceOne";
    }
}
