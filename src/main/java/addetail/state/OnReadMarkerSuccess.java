/*
 * Success result for a read-marker update in which the read flag picks one of two message resource
 * ids, always shown with the Success color.
 */
package addetail.state;

import app.snackbar.SemanticColor;

public final class OnReadMarkerSuccess extends ResultState {
    public final boolean isRead;

    public OnReadMarkerSuccess(boolean isRead) {
        // message resource ids for the marked and unmarked cases
        super(isRead ? 2131951670 : 2131951671, SemanticColor.Success);
        this.isRead = isRead;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnReadMarkerSuccess)) {
            return false;
        }
        // The inherited message id and color follow from the flag alone, so comparing only the
        // flag keeps equals consistent with hashCode.
        return this.isRead == ((OnReadMarkerSuccess) other).isRead;

    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRead);
    }

    @Override
    public final String toString() {
        return "OnReadMarkerSuccess(isRead=" + this.isRead + ")";
    }
}
