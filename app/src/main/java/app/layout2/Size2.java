/*
 * Immutable integer width and height pair with value equality, a combined hash and a readable text
 * form.
 */
package app.layout2;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) other;
        if (this.width != size2.width) {
            return false;
        }
        if (this.height != size2.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the width's hash plus the height's, so Size2(2, 3) hashes to 65 and
        // Size2(3, 2) to 95.
        int width2 = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + width2;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
