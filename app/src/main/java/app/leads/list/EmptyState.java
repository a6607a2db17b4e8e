/*
 * Selection state carrying one flag; two instances built with the same flag compare equal and hash
 * alike, so either can stand in for the other in state comparisons.
 */
package app.leads.list;

/**
 * Empty list state; only canEditTalviVia matters for equality and hashing.
 */
public final class EmptyState implements ContactsSelectionState {
    public final boolean canEditTalviVia;

    public EmptyState(boolean canEditTalviVia) {
        this.canEditTalviVia = canEditTalviVia;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmptyState)) return false;
        EmptyState empty = (EmptyState) obj;
        return canEditTalviVia == empty.canEditTalviVia;
    }

    public final int hashCode() {
        return Boolean.hashCode(canEditTalviVia);
    }

    public final String toString() {
        // Prints the short name Empty rather than the class name EmptyState.
        return ("Empty(canEditTalviVia=" + canEditTalviVia + ")");
    }
}
