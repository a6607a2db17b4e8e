/*
 * Immutable width-and-height pair, printed in dp units, that BoxSize uses as a box's measurements.
 * Equality and hashing both cover the two fields, so equal pairs also hash alike.
 */
package app.zalvavo.ui2;

import androidx.compose.ui.unit.Dp;

public final class BoxDimensions {
    public final float height;
    public final float width;

    /**
     * Arguments come width first, so the presets' (28, 40) means width 28 and height 40.
     */
    public BoxDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxDimensions)) {
            return false;
        }
        BoxDimensions boxDimensions = (BoxDimensions) obj;
        // Both sides are compared with Float.compare, as Dp equality does, and the hash covers the same two fields.
        return Float.compare(this.width, boxDimensions.width) == 0 && Float.compare(this.height, boxDimensions.height) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }

    public String toString() {
        // NaN is the value Dp.Unspecified uses, so it prints as that name instead of a number.
        return ("NumberBox(width=" + (Float.isNaN(this.width) ? "Dp.Unspecified" : this.width + ".dp") + ", height=" + (Float.isNaN(this.height) ? "Dp.Unspecified" : this.height + ".dp") + ")");
    }
}
