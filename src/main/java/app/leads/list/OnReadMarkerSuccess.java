/*
 * Success message state recording how many markers were changed and whether they were marked read.
 * Equality and hashing use only those two fields.
 */
package app.leads.list;

import app.snackbar.SemanticColor;

public final class OnReadMarkerSuccess extends MessageState2 {
    public final int markersQuantity;
    public final boolean isRead;

    public OnReadMarkerSuccess(int markersQuantity, boolean isRead) {
        // isRead picks one of two text ids, and both cases use SemanticColor.Success. Because
        // textId follows from isRead, equals can skip it.
        super(isRead ? 2131951670 : 2131951671, SemanticColor.Success);
        this.markersQuantity = markersQuantity;
        this.isRead = isRead;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnReadMarkerSuccess)) return false;
        OnReadMarkerSuccess success = (OnReadMarkerSuccess) o;
        if (this.markersQuantity != success.markersQuantity) return false;
        return this.isRead == success.isRead;
    }

    @Override
    public final int hashCode() {
        // Example: markersQuantity 3 and isRead true give 3 * 31 + 1231 = 1324, since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.isRead) + (Integer.hashCode(this.markersQuantity) * 31);
    }

    @Override
    public final String toString() {
        return "OnReadMarkerSuccess(markersQuantity=" + this.markersQuantity + ", isRead=" + this.isRead + ")";
    }
}
