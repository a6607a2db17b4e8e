package app.mapsearch;

import androidx.compose.ui.unit.Dp;

/**
 * Layout event carrying the measured ad card height in Dp.
 */
public final class AdCardHeightMeasured extends MapLayoutEvent {
    public final float height;

    public AdCardHeightMeasured(float height) {
        this.height = height;
    }

    public boolean equals(Object other) {
        // Dp.isEqual is used for comparison, while hashCode hashes the raw float bits.
        return this == other || ((other instanceof AdCardHeightMeasured) && Dp.isEqual(this.height, ((AdCardHeightMeasured) other).height));
    }

    public int hashCode() {
        return Float.hashCode(this.height);
    }

    public String toString() {
        return ("OnAdCardHeightMeasured(height=" + Dp.toDisplayString(this.height) + ")");
    }
}
