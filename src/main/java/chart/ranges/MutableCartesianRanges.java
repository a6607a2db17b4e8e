/*
 * Accumulates bounds over repeated update calls: x bounds only widen, and min/max ranges merge
 * into an overall entry under the null key and into one entry per layer model.
 */
package chart.ranges;

import app.collections.MapUtils;

import java.util.LinkedHashMap;

import layers.AdRegionContinuation;

public final class MutableCartesianRanges implements CartesianRanges {
    /**
     * Null until the first update; getMinX and getMaxX report 0 until then.
     */
    public Double maxX;
    public Double minX;
    public LinkedHashMap rangesByKey = new LinkedHashMap();
    /**
     * Never written in this class; it stays 0 unless a caller assigns it.
     */
    public double step;

    @Override
    public final double getStep() {
        return this.step;
    }

    @Override
    public final double getMaxX() {
        Double d = this.maxX;
        return d != null ? d.doubleValue() : 0.0d;
    }

    @Override
    public final double getMinX() {
        Double d = this.minX;
        return d != null ? d.doubleValue() : 0.0d;
    }

    public final void update(double left, double right, double min, double max, AdRegionContinuation model) {
        Double d = this.minX;
        // Keeps the stored minX unless left is smaller: stored 2 with left 5 stays 2, and left 1
        // moves it to 1; a NaN left keeps the stored value.
        if (d != null && !(d.doubleValue() > left)) {
            left = d.doubleValue();
        }
        this.minX = Double.valueOf(left);
        Double maxValue = this.maxX;
        // Mirror rule for maxX: the larger of the stored value and right wins.
        if (maxValue != null && !(maxValue.doubleValue() < right)) {
            right = maxValue.doubleValue();
        }
        this.maxX = Double.valueOf(right);
        // The first call creates the overall range and later ones widen it, so 1..5 then 0..3
        // leaves 0..5.
        MinMaxRange range = (MinMaxRange) this.rangesByKey.get(null);
        if (range == null) {
            LinkedHashMap linkedHashMap = this.rangesByKey;
            range = new MinMaxRange(min, max);
            linkedHashMap.put(null, range);
        } else {
            range.min = Math.min(range.min, min);
            range.max = Math.max(range.max, max);
        }
        // A null model updates only the overall entry.
        if (model != null) {
            MinMaxRange modelRange = (MinMaxRange) this.rangesByKey.get(model);
            if (modelRange == null) {
                LinkedHashMap linkedHashMap2 = this.rangesByKey;
                modelRange = new MinMaxRange(min, max);
                linkedHashMap2.put(model, modelRange);
            } else {
                modelRange.min = Math.min(modelRange.min, min);
                modelRange.max = Math.max(modelRange.max, max);
            }
        }
    }

    @Override
    public final double getLength() {
        return getMaxX() - getMinX();
    }

    @Override
    public final MinMaxRange getRange(AdRegionContinuation layerKey) {
        MinMaxRange minMaxRange = (MinMaxRange) this.rangesByKey.get(layerKey);
        if (minMaxRange == null) {
            minMaxRange = (MinMaxRange) MapUtils.getDefault(null, this.rangesByKey);
        }
        return minMaxRange;
    }
}
