/*
 * Immutable weight held as a whole number of grams; equality, hashing and text all use that single
 * value.
 */
package app.units;

public final class Weight {
    public final long grams;

    public Weight(long grams) {
        this.grams = grams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Weight)) {
            return false;
        }
        return this.grams == ((Weight) other).grams;
    }

    @Override
    public final int hashCode() {
        // Equal gram counts give equal hashes, which matches equals.
        return Long.hashCode(this.grams);
    }

    @Override
    public final String toString() {
        return ("Weight(grams=" + this.grams + ")");
    }
}
