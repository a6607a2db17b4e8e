/*
 * Pairs each of two tab constants with a fixed string, "in-progress" or "done", read through
 * getTab, and exposes both constants through getEntries.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StatusTab {
    IN_PROGRESS("in-progress"),
    DONE("done");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once by the constructor; it differs from the constant name, so name() and getTab()
     * return different strings.
     */
    private final String tab;

    StatusTab(String tab) {
        this.tab = tab;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTab() {
        return this.tab;
    }
}
