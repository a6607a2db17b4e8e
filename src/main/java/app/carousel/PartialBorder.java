/*
 * A value holding a stroke width in Dp and a color as a packed long, compared through the Dp and
 * ColorValue equality helpers.
 */
package app.carousel;

import graphics.ColorValue;
import androidx.compose.ui.unit.Dp;

public final class PartialBorder {
    public final long color;
    public final float strokeWidth;

    public PartialBorder(float strokeWidth, long color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialBorder)) {
            return false;
        }
        PartialBorder partialBorder = (PartialBorder) obj;
        if (Dp.equalsImpl(this.strokeWidth, partialBorder.strokeWidth) && ColorValue.equalsImpl(this.color, partialBorder.color)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash combines both fields as Float.hashCode(strokeWidth) * 31 +
        // Long.hashCode(color).
        int iHashCode = Float.hashCode(this.strokeWidth) * 31;
        int i = ColorValue.HASH_SEED;
        return Long.hashCode(this.color) + iHashCode;
    }

    public final String toString() {
        // Prints as PartialBorder(strokeWidth=…, color=…), using each helper's own text form.
        return ("PartialBorder(strokeWidth=" + Dp.toStringImpl(this.strokeWidth) + ", color=" + ColorValue.toStringImpl(this.color) + ")");
    }
}
