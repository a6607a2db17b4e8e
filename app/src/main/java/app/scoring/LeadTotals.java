/*
 * Holds three immutable counts, total, found and foundUnread, as a value type whose equals,
 * hashCode and toString all cover every field.
 */
package app.scoring;

public final class LeadTotals {
    public final int found;
    public final int foundUnread;
    public final int total;

    /**
     * Parameters arrive as all, found, unread, so the first argument becomes total.
     */
    public LeadTotals(int all, int found, int unread) {
        this.total = all;
        this.found = found;
        this.foundUnread = unread;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeadTotals)) {
            return false;
        }
        LeadTotals totals = (LeadTotals) other;
        return this.total == totals.total && this.found == totals.found && this.foundUnread == totals.foundUnread;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order total, found, foundUnread: total 1, found 2, foundUnread 3
        // gives (31+2)*31+3 = 1026.
        return Integer.hashCode(this.foundUnread) + (Integer.hashCode(this.total) * 31 + Integer.hashCode(this.found)) * 31;
    }

    @Override
    public final String toString() {
        return "Totals(all=" + this.total + ", found=" + this.found + ", foundUnread=" + this.foundUnread + ")";
    }
}
