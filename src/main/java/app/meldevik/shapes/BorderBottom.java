/*
 * Wraps one packed long holding a width float in the high 32 bits and a height float in the low
 * 32, and answers BorderSize queries in that same packed form.
 */
package app.meldevik.shapes;

import app.geometry.SizeValue;
public final class BorderBottom implements BorderSize {
    public final long packedSize;

    public BorderBottom(long packedSize) {
        this.packedSize = packedSize;
    }

    @Override
    public final long getWidth() {
        long size = this.packedSize;
        // Casting after the shift keeps the high half; the mask on the next line picks the low
        // half.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        long widthBits = Float.floatToRawIntBits(width);
        // Masking the height bits stops a negative int from sign-extending over the width half, so
        // width and height are repacked in their original layout.
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    // Packs (0, height) into a single long.
    @Override
    public final long getHeight() {
        float height = Float.intBitsToFloat((int) (this.packedSize & 0xffffffffL));
        long zeroBits = Float.floatToRawIntBits(0.0F);
        return Float.floatToRawIntBits(height) & 0xffffffffL | zeroBits << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BorderBottom)) return false;

        BorderBottom borderBottom = (BorderBottom) obj;
        return SizeValue.areEqual(this.packedSize, borderBottom.packedSize);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        return ("BorderBottom(size=" + SizeValue.toDisplayString(this.packedSize) + ")");
    }
}
