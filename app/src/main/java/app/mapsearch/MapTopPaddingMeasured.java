/*
 * Layout event carrying a measured top inner padding as a raw float in Dp units. Two events are
 * equal when their float values compare equal.
 */
package app.mapsearch;

import androidx.compose.ui.unit.Dp;

public final class MapTopPaddingMeasured extends MapLayoutEvent {
    public final float top;

    public MapTopPaddingMeasured(float top) {
        this.top = top;
    }

    /**
     * Because Float.compare is used, two NaN values count as equal, while 0.0 and -0.0 do not.
     */
    public boolean equals(Object other) {
        // Compared through Float.compare, as Dp equality does, and hashed from the float value.
        return this == other || ((other instanceof MapTopPaddingMeasured) && Float.compare(this.top, ((MapTopPaddingMeasured) other).top) == 0);
    }

    public int hashCode() {
        return Float.hashCode(this.top);
    }

    public String toString() {
        // For example, 8.0 prints top=8.0.dp, and NaN prints top=Dp.Unspecified.
        return ("OnMapTopInnerPaddingMeasured(top=" + (Float.isNaN(this.top) ? "Dp.Unspecified" : this.top + ".dp") + ")");
    }
}
