/*
 * Exposes x bounds, their length, a step and a MinMaxRange looked up per layer key.
 */
package chart.ranges;

import layers.AdRegionContinuation;

public interface CartesianRanges {
    MinMaxRange getRange(AdRegionContinuation layerModel);

    double getLength();

    double getMaxX();

    double getMinX();

    double getStep();
}
