/*
 * Wraps one integer as a ResultsCount value; equals, hashCode and toString each read only that
 * field, so equal counts act as the same key in hash sets and maps.
 */
package app.realestate.estimation2;

/**
 * A result count that compares by count alone.
 */
public final class DefaultNumberOfResults extends ResultsCount {
    public final int count;

    public DefaultNumberOfResults(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        // Any other type, another ResultsCount subclass included, is never equal.
        if (!(x instanceof DefaultNumberOfResults)) {
            return false;
        }
        if (this.count != ((DefaultNumberOfResults) x).count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // For example, a count of 3 prints as DefaultNumberOfResults(count=3).
        return ("DefaultNumberOfResults(count=" + this.count + ")");
    }
}
