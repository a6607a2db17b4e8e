/*
 * Action value carrying a media list and a starting index, with value-based equality and hashing
 * over both fields.
 */
package app.ad.model2;

import java.util.ArrayList;

public final class OpenGallery extends ViewAction {
    public final ArrayList media;
    public final int initialPosition;

    public OpenGallery(int initialPosition, ArrayList media) {
        this.media = media;
        this.initialPosition = initialPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenGallery)) {
                return false;
            }
            OpenGallery openGallery = (OpenGallery) obj;
            // Lists are compared element by element through ArrayList.equals and positions must
            // match; the identity check above already returned true for the same object.
            return this.media.equals(openGallery.media) && this.initialPosition == openGallery.initialPosition;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern: a media hash of 2 and position 3 give 3 + 2 * 31 = 65.
        return Integer.hashCode(this.initialPosition) + (this.media.hashCode() * 31);
    }

    public final String toString() {
        return "OpenGallery(media=" + this.media + ", initialPosition=" + this.initialPosition + ")";
    }
}
