/*
 * DEFAULT_RANGE runs from 0 to 30 inclusive, which is 31 values.
 */
package app.pagination;

import kotlin.ranges.IntRange;

public abstract class RangeDefaults {

    public static final IntRange DEFAULT_RANGE = new IntRange(0, 30);
}
