/*
 * Immutable snapshot of camera zoom: the current ratio, the maximum and minimum ratios, and a
 * linear zoom value. Equality compares the raw bit patterns of all four floats. NaN therefore
 * equals NaN, while 0.0 and -0.0 count as different, unlike the == operator. hashCode folds the
 * same bit patterns in field order with the multiplier 1000003, which keeps it consistent with
 * equals.
 */
package camera.zoom;

import app.transaction.CommonHelpers;

public final class ImmutableZoomState {
    public final float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    /**
     * Arguments come in the order current ratio, maximum, minimum, then linear zoom. Nothing here
     * checks that the minimum is at most the maximum.
     */
    public ImmutableZoomState(float currentZoomRatio, float maxZoomRatio2, float minZoomRatio2, float linearZoom2) {
        this.zoomRatio = currentZoomRatio;
        this.maxZoomRatio = maxZoomRatio2;
        this.minZoomRatio = minZoomRatio2;
        this.linearZoom = linearZoom2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableZoomState) {
            ImmutableZoomState other = (ImmutableZoomState) obj;
            // All four fields must match bit for bit; a single differing float, even 0.0 against
            // -0.0, makes the states unequal.
            if (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(other.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(other.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(other.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(other.linearZoom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        // The text lists the fields in the same order as equals, for example a state built with 2,
        // 8, 1 and 0.5 begins ImmutableZoomState{zoomRatio=2.0, maxZoomRatio=8.0.
        StringBuilder sb = new StringBuilder("ImmutableZoomState{zoomRatio=");
        sb.append(this.zoomRatio);
        sb.append(", maxZoomRatio=");
        sb.append(this.maxZoomRatio);
        sb.append(", minZoomRatio=");
        sb.append(this.minZoomRatio);
        sb.append(", linearZoom=");
        return CommonHelpers.appendFloat(this.linearZoom, "}", sb);
    }
}
