/*
 * Wraps two 32-bit floats packed into one long, with equality and hash taken from the packed bits.
 */
package padding;

public final class PackedPoint {

    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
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
        long packed = this.packed;
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits; e.g. packed
        // 0x3F80000040000000 prints Point(x=1.0, y=2.0).
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
