/*
 * Wraps a single int with value-based equality and hash, and keeps a shared instance holding 0.
 */
package padding;

public final class Zero {

    public static final Zero ZERO = new Zero(0);

    public final int value;

    public Zero(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Zero)) {
            return false;
        }
        return this.value == ((Zero) obj).value;
    }

    public final int hashCode() {
        // Equal values give equal hashes; e.g. value 2 hashes to 62.
        return this.value * 31;
    }
}
