/*
 * Orders objects by their value field through ValueComparisons.compareValues, with mode choosing
 * which element class the comparator casts to.
 */
package chart.ranges;

import java.util.Comparator;

import sorting.ValueComparisons;

public final class RangeComparator implements Comparator {
    public final int mode;

    public RangeComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Mode 0 expects CloseButtonContent; any other mode expects ColumnScope, and objects of
        // the wrong type fail the cast.
        switch (this.mode) {
            case 0:
                return ValueComparisons.compareValues(((CloseButtonContent) obj).value, ((CloseButtonContent) obj2).value);
            default:
                return ValueComparisons.compareValues(((ColumnScope) obj).value, ((ColumnScope) obj2).value);
        }
    }
}
