/*
 * Immutable form event that holds one int index, set once in the constructor; equals, hashCode and
 * toString each read only that value.
 */
package app.dynamicform2;

/**
 * Value event: two instances with the same index are equal.
 */
public final class PictureCardClickEvent implements FormEvent {
    public final int index;

    public PictureCardClickEvent(int index) {
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureCardClickEvent)) {
            return false;
        }
        return this.index == ((PictureCardClickEvent) obj).index;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return "OnPictureCardClick(index=" + this.index + ")";
    }
}
