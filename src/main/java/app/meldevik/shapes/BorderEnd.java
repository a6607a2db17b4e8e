/*
 * Holds a width/height pair packed in one long, width in the high 32 bits and height in the low
 * 32; its width query returns the pair repacked, and its height query keeps only the width half.
 */
package app.meldevik.shapes;

import app.geometry.SizeValue;
public final class BorderEnd implements BorderSize {
    public final long packedSize;

    public BorderEnd(long packedSize) {
        this.packedSize = packedSize;
    }

    @Override
    public final long getWidth() {
        long size = this.packedSize;
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        long widthBits = Float.floatToRawIntBits(width);
        // Rebuilds the same layout: the width bits are shifted up and the height bits are masked
        // to 32 so a negative int cannot fill the high half.
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    // Packs (width, 0) into a single long.
    @Override
    public final long getHeight() {
        // The raw bits of 0.0f are all zero, so the low half is 0; for example, width 8 and height
        // 3 give a long that reads as (8, 0).
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize >> 32))) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderEnd) {
                BorderEnd other = (BorderEnd) obj;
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
        return ("BorderEnd(size=" + SizeValue.toDisplayString(this.packedSize) + ")");
    }
}
