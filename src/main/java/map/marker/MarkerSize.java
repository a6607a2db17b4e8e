/*
 * Immutable pair of Dp values, a marker size and its border size, compared field by field with
 * Dp.areEqual and printed with Dp.format.
 */
package map.marker;

import androidx.compose.ui.unit.Dp;

public final class MarkerSize {
    public final float size;
    public final float borderSize;

    public MarkerSize(float size, float borderSize) {
        this.size = size;
        this.borderSize = borderSize;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; other types, including null, return false.
        if (this != other) {
            if (other instanceof MarkerSize) {
                MarkerSize markerSize = (MarkerSize) other;
                if (Dp.areEqual(this.size, markerSize.size) && Dp.areEqual(this.borderSize, markerSize.borderSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-based combination as CellSize, with size as the weighted first field.
        return Float.hashCode(this.borderSize) + (Float.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        return ("MarkerSize(size=" + Dp.format(this.size) + ", borderSize=" + Dp.format(this.borderSize) + ")");
    }
}
