/*
 * Two navigation destinations, each carrying a root string returned by getRoot, made of the
 * constant's name after a NavDestination:: prefix; Form, for example, gives
 * "NavDestination::Form".
 */
package app.navigation10;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NavDestination {

    Form("NavDestination::Form"),
    Payin("NavDestination::Payin");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String root;

    NavDestination(String root) {
        this.root = root;
    }

    public final String getRoot() {
        return this.root;
    }
}
