/*
 * Error message state shared through INSTANCE, using SemanticColor.Error and a fixed text id.
 * Equality and hashing ignore the fields entirely.
 */
package app.leads.list;

import app.snackbar.SemanticColor;

public final class OnReadMarkerError extends MessageState2 {
    public static final OnReadMarkerError INSTANCE = new OnReadMarkerError(2132084910, SemanticColor.Error);

    public OnReadMarkerError(int textId, SemanticColor type) {
        super(textId, type);
    }

    @Override
    public final boolean equals(Object other) {
        // Every OnReadMarkerError is equal to every other one, even one built through the public
        // constructor with a different text.
        if (this == other) return true;
        if (!(other instanceof OnReadMarkerError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1394328137;
    }

    @Override
    public final String toString() {
        return "OnReadMarkerError";
    }
}
