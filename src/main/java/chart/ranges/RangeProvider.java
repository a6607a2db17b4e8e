/*
 * Turns a set of extras into an IdentifiedRanges.
 */
package chart.ranges;

import pricing2.Extras;

public interface RangeProvider {
    IdentifiedRanges provide(Extras extras);
}
