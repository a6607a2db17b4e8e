/*
 * Singleton error result for a failed private-note save, pairing a fixed message resource id with
 * the Error semantic color.
 */
package addetail.state;

import app.snackbar.SemanticColor;

public final class OnSavePrivateNoteError extends ResultState {
    // message resource id
    public static final OnSavePrivateNoteError INSTANCE = new OnSavePrivateNoteError(2132084921, SemanticColor.Error);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSavePrivateNoteError)) {
            return false;
        }
        // Any two OnSavePrivateNoteError objects are equal, which matches the constant hashCode,
        // so every instance stands for the same result.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1551031305;
    }

    @Override
    public final String toString() {
        return "OnSavePrivateNoteError";
    }

    public OnSavePrivateNoteError(int messageResId, SemanticColor semanticColor) {
        super(messageResId, semanticColor);
    }
}
