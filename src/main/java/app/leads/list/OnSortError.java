/*
 * Error message state shared through INSTANCE, using SemanticColor.Error and the same text id as
 * OnReadMarkerError.
 */
package app.leads.list;

import app.snackbar.SemanticColor;

public final class OnSortError extends MessageState2 {
    public static final OnSortError INSTANCE = new OnSortError(2132084910, SemanticColor.Error);

    public OnSortError(int textId, SemanticColor type) {
        super(textId, type);
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are not compared, so any two OnSortError objects are equal and share one hash
        // constant.
        if (this == o) return true;
        if (!(o instanceof OnSortError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1445241225;
    }

    @Override
    public final String toString() {
        return "OnSortError";
    }
}
