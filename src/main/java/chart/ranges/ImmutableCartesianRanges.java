/*
 * Read-only snapshot of a MutableCartesianRanges that fixes its x bounds and step as doubles but
 * reuses its range map.
 */
package chart.ranges;

import app.collections.MapUtils;

import java.util.LinkedHashMap;

import layers.AdRegionContinuation;

public final class ImmutableCartesianRanges implements CartesianRanges {
    @Override
    public final MinMaxRange getRange(AdRegionContinuation layerKey) {
        // Layers without an entry fall back to the null-key range, which is the union that update
        // keeps across all calls.
        MinMaxRange rangeOrDefault = (MinMaxRange) this.rangesByKey.get(layerKey);
        if (rangeOrDefault == null) {
            rangeOrDefault = (MinMaxRange) MapUtils.getDefault(null, this.rangesByKey);
        }
        return rangeOrDefault;
    }

    @Override
    public final double getLength() {
        return getMaxX() - getMinX();
    }

    public ImmutableCartesianRanges(MutableCartesianRanges mutableRanges) {
        // The map is shared by reference, so later update calls on the source change the ranges
        // seen here, while minX, maxX and step stay fixed.
        this.rangesByKey = mutableRanges.rangesByKey;
        Double d = mutableRanges.minX;
        // Null bounds from a never-updated source become 0, so the length is 0.
        this.minX = d != null ? d.doubleValue() : 0.0d;
        Double d2 = mutableRanges.maxX;
        this.maxX = d2 != null ? d2.doubleValue() : 0.0d;
        this.step = mutableRanges.step;
    }

    @Override
    public final double getMinX() {
        return this.minX;
    }

    @Override
    public final double getMaxX() {
        return this.maxX;
    }

    @Override
    public final double getStep() {
        return this.step;
    }

    public final LinkedHashMap rangesByKey;
    public final double minX;
    public final double maxX;
    public final double step;
}
