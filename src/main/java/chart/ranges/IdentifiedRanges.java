/*
 * Ranges with an integer id, x bounds and a step; withExtras returns ranges for the given extras.
 */
package chart.ranges;

import pricing2.Extras;

public interface IdentifiedRanges {
    double getMinX();

    IdentifiedRanges withExtras(Extras extras);

    double getStep();

    int getId();

    double getMaxX();
}
