/*
 * Keeps a packed long with width in the high 32 bits and height in the low 32; its width query
 * keeps only the height half, and its height query is zero.
 */
package app.meldevik.shapes;

import app.geometry.SizeValue;
public final class BorderStart implements BorderSize {
    public final long packedSize;

    public BorderStart(long packedSize) {
        this.packedSize = packedSize;
    }

    // Packs (0, height) into a single long.
    @Override
    public final long getWidth() {
        // For example, the pair (5, 2) yields a long whose high half is zero and whose low half
        // holds 2.0f.
        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
        long zeroBits = Float.floatToRawIntBits(0.0F);
        return Float.floatToRawIntBits(height) & 0xffffffffL | zeroBits << 32;
    }

    @Override
    public final long getHeight() {
        // 0L has zero bits in both halves, so in the packed layout it reads as (0, 0).
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderStart) {
                BorderStart other = (BorderStart) obj;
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
        return ("BorderStart(size=" + SizeValue.toDisplayString(this.packedSize) + ")");
    }
}
