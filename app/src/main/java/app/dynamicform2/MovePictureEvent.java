/*
 * Immutable form event holding a picture's source and target positions, with value equality over
 * both.
 */
package app.dynamicform2;

public final class MovePictureEvent implements FormEvent {
    public final int fromPosition;
    public final int toPosition;

    public MovePictureEvent(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovePictureEvent)) {
            return false;
        }
        MovePictureEvent movePictureEvent = (MovePictureEvent) obj;
        return this.fromPosition == movePictureEvent.fromPosition && this.toPosition == movePictureEvent.toPosition;
    }

    public final int hashCode() {
        // The hash depends on order. With from=1 and to=2 it is 1*31+2=33, but with from=2 and
        // to=1 it is 2*31+1=63, so a move and its reverse usually hash apart.
        return Integer.hashCode(this.toPosition) + (Integer.hashCode(this.fromPosition) * 31);
    }

    public final String toString() {
        return "OnMovePicture(fromPosition=" + this.fromPosition + ", toPosition=" + this.toPosition + ")";
    }
}
