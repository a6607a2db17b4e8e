/*
 * Fixed set of profile destinations, each carrying the route string that getRoute returns; for
 * example, PublicProfile gives "public_profile".
 */
package app.feature.search;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProfileRoute {
    PublicProfile("public_profile"),
    ReportProfile("report_profile"),
    EditProfile("edit_profile");

    /**
     * Entries list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String route;

    ProfileRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return route;
    }
}
