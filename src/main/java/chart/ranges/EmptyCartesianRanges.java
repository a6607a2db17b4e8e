/*
 * Placeholder CartesianRanges whose every accessor throws IllegalStateException, so any use of the
 * shared INSTANCE fails at the first read.
 */
package chart.ranges;

import layers.AdRegionContinuation;

public final class EmptyCartesianRanges implements CartesianRanges {
    public static final EmptyCartesianRanges INSTANCE = new EmptyCartesianRanges();

    @Override
    public final double getStep() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }

    @Override
    public final double getMaxX() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }

    @Override
    public final double getMinX() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }

    @Override
    public final double getLength() {
        // Calls getMaxX first, so it throws the same exception instead of computing a length.
        return getMaxX() - getMinX();
    }

    @Override
    public final MinMaxRange getRange(AdRegionContinuation layerIdentifier) {
        // The layer argument is not inspected; the call fails for any key, null included.
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }
}
