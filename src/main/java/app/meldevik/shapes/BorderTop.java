/*
 * Holds a width/height pair packed in one long (width high, height low), and reports width as the
 * pair with height zeroed and height as 0L.
 */
package app.meldevik.shapes;

import app.geometry.SizeValue;
public final class BorderTop implements BorderSize {
    public final long packedSize;

    public BorderTop(long packedSize) {
        this.packedSize = packedSize;
    }

    // Packs (width, 0) into a single long.
    @Override
    public final long getWidth() {
        // Widening to long before the 32-bit shift matters: in Java an int shifted by 32 is
        // unchanged, which would leave the width in the low half. For example, (6, 3) becomes (6,
        // 0).
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize >> 32))) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    }

    @Override
    public final long getHeight() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderTop) {
                BorderTop other = (BorderTop) obj;
                return SizeValue.areEqual(this.packedSize, other.packedSize);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        return ("BorderTop(size=" + SizeValue.toDisplayString(this.packedSize) + ")");
    }
}
