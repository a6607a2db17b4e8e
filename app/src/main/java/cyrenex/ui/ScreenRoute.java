/*
 * Enumerates two screens, each bound at construction to a fixed route string that getRoute returns
 * unchanged; $ENTRIES wraps values() as a Kotlin EnumEntries list.
 */
package cyrenex.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ScreenRoute {
    CyreNexScreen("account_personal_information"),
    TinInformationScreen("tin_information_screen");

    private static final EnumEntries<ScreenRoute> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String route;

    ScreenRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
