/*
 * Two tabs, each tied to a fixed route string that getRoute returns; the entries list is built
 * once from values() when the class loads.
 */
package app.calls.history;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallHistoryTab {
    LIST("list"),
    HISTORY("history");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String route;

    CallHistoryTab(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
