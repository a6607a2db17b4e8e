/*
 * List event carrying a TalviViaNavigator, with equality, hashing and text all delegated to that
 * navigator.
 */
package app.leads.list;

import navigation.TalviViaNavigator;

public final class ToTalviVia extends ListEvent {
    public final TalviViaNavigator navigator;

    public ToTalviVia(TalviViaNavigator navigator) {
        super();
        this.navigator = navigator;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToTalviVia)) return false;
        ToTalviVia custom = (ToTalviVia) o;
        // The constructor accepts null unchecked, so a null navigator makes equals and hashCode
        // throw NullPointerException.
        return this.navigator.equals(custom.navigator);
    }

    public final int hashCode() {
        return this.navigator.hashCode();
    }

    public final String toString() {
        return "ToTalviVia(navigator=" + this.navigator + ")";
    }
}
