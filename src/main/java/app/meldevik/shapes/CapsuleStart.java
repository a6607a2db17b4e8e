/*
 * Holds a packed size (width in the high 32 bits, height in the low 32) plus a corner radius, and
 * builds a RoundRectF from them to fulfil CapsuleShape.
 */
package app.meldevik.shapes;

import app.geometry.RoundRectF;
import app.geometry.SizeValue;
import app.fenlelio.AppBarContent;

public final class CapsuleStart implements CapsuleShape {
    public final long size;
    public final long cornerRadius;

    public CapsuleStart(long size, long cornerRadius) {
        this.size = size;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final RoundRectF toRoundRect() {
        // The first float is the ceiled width halved plus 2, so a width of 11.5 gives 12 / 2 + 2 =
        // 8; the next two floats are the width and the height. The radius fills the first and last
        // long arguments, with zeros between.
        return new RoundRectF((float) Math.ceil(Float.intBitsToFloat((int) (this.size >> 32))) / 2 + 2.0f, Float.intBitsToFloat((int) (this.size >> 32)), Float.intBitsToFloat((int) (this.size & 0xffffffffL)), this.cornerRadius, 0L, 0L, this.cornerRadius, 96);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CapsuleStart)) return false;

        CapsuleStart capsuleStart = (CapsuleStart) obj;
        return SizeValue.areEqual(this.size, capsuleStart.size) && AppBarContent.areEqual(this.cornerRadius, capsuleStart.cornerRadius);
    }

    @Override
    public final int hashCode() {
        // Size hash times 31 plus radius hash, following the field order that equals checks.
        return Long.hashCode(this.cornerRadius) + (Long.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        String sizeText = SizeValue.toDisplayString(this.size);
        String cornerRadiusText = AppBarContent.toDisplayString(this.cornerRadius);
        return ("CapsuleStart(size=" + sizeText + ", cornerRadius=" + cornerRadiusText + ")");
    }
}
