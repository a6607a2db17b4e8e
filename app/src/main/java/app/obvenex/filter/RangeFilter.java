/*
 * Filter that wraps a single RangeItem and is compared and hashed by that range alone. Its text
 * form always labels the key as price, whatever the range holds.
 */
package app.obvenex.filter;

import fr.ixvator.core.search.RangeItem;

public final class RangeFilter implements Filter {
    public final RangeItem range;

    /**
     * The range must be non-null, because it is dereferenced here and in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeFilter)) {
            return false;
        }
        return this.range.equals(((RangeFilter) other).range);
    }

    @Override
    public final int hashCode() {
        // Shifts the range's hash by a fixed constant, so equal ranges still hash equal.
        return this.range.hashCode() - 979994665;
    }

    @Override
    public final String toString() {
        return "RangeFilter(key=price, value=" + this.range + ")";
    }

    public RangeFilter(RangeItem range) {
        this.range = range;
    }
}
