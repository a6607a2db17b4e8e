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
        // Float.compare, as Dp equality does, is used for comparison, while hashCode hashes the raw float bits.
        return this == other || ((other instanceof AdCardHeightMeasured) && Float.compare(this.height, ((AdCardHeightMeasured) other).height) == 0);
    }

    public int hashCode() {
        return Float.hashCode(this.height);
    }

    public String toString() {
        return ("OnAdCardHeightMeasured(height=" + (Float.isNaN(this.height) ? "Dp.Unspecified" : this.height + ".dp") + ")");
    }
}
