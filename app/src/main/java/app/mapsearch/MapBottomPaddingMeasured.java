/*
 * Layout event carrying a measured bottom inner padding as a raw float in Dp units. Two events are
 * equal when their float values compare equal.
 */
package app.mapsearch;

import androidx.compose.ui.unit.Dp;

public final class MapBottomPaddingMeasured extends MapLayoutEvent {
    /**
     * A NaN value stands for an unspecified Dp, as toString shows.
     */
    public final float bottom;

    public MapBottomPaddingMeasured(float bottom) {
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        // Compared through Float.compare, as Dp equality does, and hashed from the float value itself.
        return this == other || ((other instanceof MapBottomPaddingMeasured) && Float.compare(this.bottom, ((MapBottomPaddingMeasured) other).bottom) == 0);
    }

    public int hashCode() {
        return Float.hashCode(this.bottom);
    }

    public String toString() {
        // For example, 16.0 prints as OnMapBottomInnerPaddingMeasured(bottom=16.0.dp), and NaN
        // prints bottom=Dp.Unspecified.
        return ("OnMapBottomInnerPaddingMeasured(bottom=" + (Float.isNaN(this.bottom) ? "Dp.Unspecified" : this.bottom + ".dp") + ")");
    }
}
