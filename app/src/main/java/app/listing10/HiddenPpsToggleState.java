/*
 * A PpsState with no fields and one shared instance. Every instance of the class equals every
 * other, so its constant hash code stays consistent with equals.
 */
package app.listing10;

public final class HiddenPpsToggleState implements PpsState {

    public static final HiddenPpsToggleState instance = new HiddenPpsToggleState();


    @Override
    public final boolean equals(Object object) {
        if (this != object) {

            return object instanceof HiddenPpsToggleState;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 791260307;
    }

    @Override
    public final String toString() {
        return "HiddenPpsToggleState";
    }

}
