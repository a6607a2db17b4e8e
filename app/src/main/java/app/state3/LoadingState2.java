/*
 * A singleton UiState2 for loading: INSTANCE is the shared value, and it prints as Loading.
 */
package app.state3;

public final class LoadingState2 extends UiState2 {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so all instances hash alike, which keeps hashCode consistent with
        // equals.
        return 546019428;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any LoadingState2 equals any other, while null and other types are unequal.
            return !(other instanceof LoadingState2) ? false : true;
        }
    }
}
