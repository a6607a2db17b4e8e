/*
 * Lists the two delete-account screens as enum constants, each carrying a fixed route string that
 * getRoute returns; entries holds the constants in declaration order.
 */
package app.deleteaccount.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeleteAccountRoute {
    DeleteAccountRequest("deleteaccount_request"),
    DeleteAccountSuccess("deleteaccount_success");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String route;

    DeleteAccountRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
