/*
 * Singleton ViewState that prints as None; equals treats every NoneState instance as equal.
 */
package app.pickup.state;

public final class NoneState implements ViewState {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NoneState))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashing consistent with equals, which accepts any NoneState.
        return 420370998;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
