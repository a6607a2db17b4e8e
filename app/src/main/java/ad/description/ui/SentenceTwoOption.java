/*
 * Second singleton SentenceOption with its own label resource id, hash constant and name;
 * instances compare equal by type only, so one never equals a SentenceOneOption.
 */
package ad.description.ui;

public final class SentenceTwoOption implements SentenceOption {
    public static final SentenceTwoOption INSTANCE = new SentenceTwoOption();

    @Override
    public final int getLabelResId() {
        return 2132085957;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SentenceTwoOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1363387414;
    }

    @Override
    public final String toString() {
        return "SentenceTwo";
    }
}
