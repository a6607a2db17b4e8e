/*
 * Open status of a context menu, holding the packed offset where the menu opens. Construction
 * rejects the unspecified offset. Equality uses OffsetValue.areEqual, while hashing uses the raw
 * long.
 */
package app.ui.compose20;

import e1.OffsetValue;

import k0.StateChecker;

public final class OpenState extends ContextMenuStatus {
    public final long offset;

    public OpenState(long offset) {
        this.offset = offset;
        // Both packed coordinates hold the NaN pattern that marks an unspecified offset.
        if ((offset & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return;
        }
        // This is reached only when the masked offset matches, and it happens after the field has
        // been assigned.
        StateChecker.illegalState("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof OpenState)) {
            return false;
        }
        return OffsetValue.areEqual(this.offset, ((OpenState) object).offset);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Open(offset=" + OffsetValue.describe(this.offset) + ")";
    }
}
