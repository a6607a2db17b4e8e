package padding;

/**
 * The x and y floats are packed into one long: x's bits go in the high 32 bits and y's bits in the
 * low 32 bits.
 */
public final class PackedPoint {

    public final long packed;

    public PackedPoint(long j) {
        this.packed = j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedPoint) {
            return this.packed == ((PackedPoint) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        long j = this.packed;
        // The arithmetic shift followed by the int cast recovers exactly x's 32 bits, whatever the
        // sign.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return "Point(x=" + intBitsToFloat + ", y=" + intBitsToFloat2 + ")";
    }
}
