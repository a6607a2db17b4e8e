/*
 * Immutable pair of Dp values, width and height, with value semantics: equals compares each field
 * through Dp.areEqual, hashCode combines them, and toString formats both with Dp.format.
 */
package map.marker;

import androidx.compose.ui.unit.Dp;

public final class CellSize {
    public final float width;
    public final float height;

    public CellSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CellSize) {
                CellSize cellSize = (CellSize) other;
                if (Dp.areEqual(this.width, cellSize.width) && Dp.areEqual(this.height, cellSize.height)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(width) + hash(height), so swapping width and height generally changes
        // the hash.
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return ("CellSize(width=" + Dp.format(this.width) + ", height=" + Dp.format(this.height) + ")");
    }
}
