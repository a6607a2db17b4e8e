package app.zalvavo.ui2;

import androidx.compose.ui.unit.Dp;

/**
 * Width and height of a box in Dp; the constructor takes width first.
 */
public final class BoxDimensions {
    public final float height;
    public final float width;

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
        // Both sides are compared with Dp.isEqual, and the hash covers the same two fields.
        return Dp.isEqual(this.width, boxDimensions.width) && Dp.isEqual(this.height, boxDimensions.height);
    }

    public int hashCode() {
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }

    public String toString() {
        // The text reads "NumberBox", not "BoxDimensions".
        return ("NumberBox(width=" + Dp.toStringImpl(this.width) + ", height=" + Dp.toStringImpl(this.height) + ")");
    }
}
