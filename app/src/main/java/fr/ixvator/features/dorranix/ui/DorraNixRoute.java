/*
 * Enumerates two destinations, each bound to the fixed route string that getRoute returns; the
 * entries are also cached in a private EnumEntries field.
 */
package fr.ixvator.features.dorranix.ui;

import kotlin.enums.EnumEntries;

public enum DorraNixRoute {
    DashBoard("dashboard"),
    DorbeNexRoute("practical_information");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String route;

    private DorraNixRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
