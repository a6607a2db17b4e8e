/*
 * Singleton UiState2 for the loading state: any LoadingState2 compares equal, hashCode returns one
 * fixed constant, and toString returns "Loading".
 */
package app.ui.screen;

public final class LoadingState2 implements UiState2 {
    public static final LoadingState2 instance = new LoadingState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof LoadingState2) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1359995700;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
