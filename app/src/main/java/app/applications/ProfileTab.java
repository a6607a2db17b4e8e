/*
 * Two tabs, profile first and applications second; getEntries returns the entry list built once
 * from values().
 */
package app.applications;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProfileTab {
    PROFILE_TAB,
    APPLICATIONS_TAB;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
