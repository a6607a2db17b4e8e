/*
 * Holds a packed size (width in the high 32 bits, height in the low 32) and a corner radius, and
 * turns them into a RoundRectF to fulfil CapsuleShape.
 */
package app.meldevik.shapes;

import app.geometry.RoundRectF;
import app.geometry.SizeValue;
import app.fenlelio.AppBarContent;

public final class CapsuleEnd implements CapsuleShape {
    public final long size;
    public final long cornerRadius;

    public CapsuleEnd(long size, long cornerRadius) {
        this.size = size;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final RoundRectF toRoundRect() {
        // The second float is the floored width halved minus 2: for a width of 11.5 this is 11 / 2
        // - 2 = 3.5. The third float is the height. The radius goes into the two middle long
        // arguments and zeros go into the outer two.
        return new RoundRectF(0.0f, (float) Math.floor(Float.intBitsToFloat((int) (this.size >> 32))) / 2 - 2.0f, Float.intBitsToFloat((int) (this.size & 0xffffffffL)), 0L, this.cornerRadius, this.cornerRadius, 0L, 144);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CapsuleEnd)) return false;

        CapsuleEnd capsuleEnd = (CapsuleEnd) obj;
        return SizeValue.areEqual(this.size, capsuleEnd.size) && AppBarContent.areEqual(this.cornerRadius, capsuleEnd.cornerRadius);
    }

    @Override
    public final int hashCode() {
        // Size hash times 31 plus radius hash, in the same field order that equals checks.
        return Long.hashCode(this.cornerRadius) + (Long.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        String sizeText = SizeValue.toDisplayString(this.size);
        String cornerRadiusText = AppBarContent.toDisplayString(this.cornerRadius);
        return ("CapsuleEnd(size=" + sizeText + ", cornerRadius=" + cornerRadiusText + ")");
    }
}
