/*
 * Supplies a single double, the maximum x, through getMaxX.
 */
package chart.ranges;

public interface MaxXProvider {
    double getMaxX();
}
