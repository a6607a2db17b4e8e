/*
 * Immutable holder of one int position whose equality, hash and text depend on that position
 * alone.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

public final class RenveLioScrollEvent {

    public final int position;

    public RenveLioScrollEvent(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(object instanceof RenveLioScrollEvent)) {
            return false;
        }
        RenveLioScrollEvent other = (RenveLioScrollEvent) object;
        return this.position == other.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        // The text starts with ScrollEvent rather than the class name, so position 3 prints
        // ScrollEvent(position=3).
        return ("ScrollEvent(position=" + this.position + ")");
    }
}
