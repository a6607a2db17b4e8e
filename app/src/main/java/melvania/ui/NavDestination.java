/*
 * Two navigation destinations, each holding a root string, prefixed with the enum's name, that
 * getRoot returns; the entries list stays private.
 */
package melvania.ui;

import kotlin.enums.EnumEntriesKt;

public enum NavDestination {
    AdsList("NavDestination::AdsList"),
    Bookings("NavDestination::Bookings");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String root;

    private NavDestination(String root) {
        this.root = root;
    }

    public final String getRoot() {
        return this.root;
    }
}
