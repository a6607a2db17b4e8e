/*
 * VehicleBadge for a partial delete notice that carries a count; unlike the singleton options,
 * equality and hashing follow that count.
 */
package app.inbox;

import app.adview.titleprice.VehicleBadge;

public final class PartialDeleteOption extends VehicleBadge {
    public final int count;

    public PartialDeleteOption(int count) {
        // Picks the plural string for counts above 1; 1, 0 and negative counts all get the
        // singular string, e.g. count 2 gives the plural and count 1 the singular.
        super(count > 1 ? R.string.mpa_conversation_partial_delete_plural : R.string.mpa_conversation_partial_delete, 3);
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialDeleteOption)) {
            return false;
        }
        return this.count == ((PartialDeleteOption) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ("PartialDelete(count=" + this.count + ")");
    }
}
