/*
 * Holds one shared range, pageRange, from 1 to 100 inclusive at both ends.
 */
package survey;

import kotlin.ranges.IntRange;

public final class SurveyConstants {
    public static final IntRange pageRange = new IntRange(1, 100);
}
