/*
 * Four shortcut identifiers, each paired with a fixed string returned by getValue.
 */
package app.shortcuts;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ShortcutId {
    SHORTCUT_SEARCH_ID("shortcut_search"),
    SHORTCUT_DEPOSIT_ID("shortcut_deposit"),
    SHORTCUT_DASHBOARD_ID("shortcut_dashboard"),
    SHORTCUT_MESSAGING_ID("shortcut_messaging");

    private static final EnumEntries entries;
    private final String value;

    static {
        // Runs after all four constants are constructed, so values() here returns the full list in
        // declaration order.
        entries = EnumEntriesKt.enumEntries(values());
    }

    private ShortcutId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
