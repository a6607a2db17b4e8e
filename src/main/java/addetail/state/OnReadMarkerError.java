/*
 * Singleton error result for a failed read-marker update, pairing a fixed message resource id with
 * the Error semantic color.
 */
package addetail.state;

import app.snackbar.SemanticColor;

public final class OnReadMarkerError extends ResultState {
    // message resource id
    public static final OnReadMarkerError INSTANCE = new OnReadMarkerError(2132084910, SemanticColor.Error);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnReadMarkerError)) {
            return false;
        }
        // Any two OnReadMarkerError objects are equal, which matches the constant hashCode, so
        // every instance stands for the same result.
        return true;
    }

    @Override
    public final int hashCode() {
        return -400748367;
    }

    @Override
    public final String toString() {
        return "OnReadMarkerError";
    }

    public OnReadMarkerError(int messageResId, SemanticColor semanticColor) {
        super(messageResId, semanticColor);
    }
}
