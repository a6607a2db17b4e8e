/*
 * Carries one immutable flag that asks for all contacts to be selected or cleared, with equals,
 * hashCode and toString all derived from that flag alone.
 */
package app.leads.list;

/**
 * Action to select or clear all contacts; equality depends only on isSelected.
 */
public final class SelectAllContacts implements ContactsAction {
    public final boolean isSelected;

    public SelectAllContacts(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also returns false for null.
        if (!(obj instanceof SelectAllContacts)) return false;
        SelectAllContacts other = (SelectAllContacts) obj;
        return isSelected == other.isSelected;
    }

    public final int hashCode() {
        // Equal flags give equal hashes, matching equals.
        return Boolean.hashCode(isSelected);
    }

    public final String toString() {
        return ("SelectAllContacts(isSelected=" + isSelected + ")");
    }
}
