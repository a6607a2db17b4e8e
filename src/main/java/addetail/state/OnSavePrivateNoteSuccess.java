/*
 * Singleton success result for a saved private note, pairing a fixed message resource id with the
 * Success semantic color.
 */
package addetail.state;

import app.snackbar.SemanticColor;

public final class OnSavePrivateNoteSuccess extends ResultState {
    // message resource id
    public static final OnSavePrivateNoteSuccess INSTANCE = new OnSavePrivateNoteSuccess(2132084922, SemanticColor.Success);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSavePrivateNoteSuccess)) {
            return false;
        }
        // Any two OnSavePrivateNoteSuccess objects are equal, which matches the constant hashCode,
        // so every instance stands for the same result.
        return true;
    }

    @Override
    public final int hashCode() {
        return -575614414;
    }

    @Override
    public final String toString() {
        return "OnSavePrivateNoteSuccess";
    }

    public OnSavePrivateNoteSuccess(int messageResId, SemanticColor semanticColor) {
        super(messageResId, semanticColor);
    }
}
