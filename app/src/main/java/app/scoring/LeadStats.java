/*
 * Holds an immutable pair of counts, total and unread, compared by value: equals checks both
 * fields and toString prints both.
 */
package app.scoring;

public final class LeadStats {
    public final int total;
    public final int unread;

    public LeadStats(int total, int unread) {
        this.total = total;
        this.unread = unread;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeadStats)) {
            return false;
        }
        LeadStats leadStats = (LeadStats) other;
        return this.total == leadStats.total && this.unread == leadStats.unread;
    }

    @Override
    public final int hashCode() {
        // Computes 31*total + unread; for total=2 and unread=1 that gives 63.
        return Integer.hashCode(this.unread) + (Integer.hashCode(this.total) * 31);
    }

    @Override
    public final String toString() {
        return "LeadStats(total=" + this.total + ", unread=" + this.unread + ")";
    }
}
