/*
 * Holds mutable min and max bounds whose span is max minus min, negative when min exceeds max.
 */
package chart.ranges;

public final class MinMaxRange {
    public double max;
    public double min;

    public MinMaxRange(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public final double getSpan() {
        return this.max - this.min;
    }
}
