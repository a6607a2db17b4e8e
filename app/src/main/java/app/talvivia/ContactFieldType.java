/*
 * Lists the kinds a contact field can take; getEntries hands back one shared EnumEntries built
 * from values() when the class loads.
 */
package app.talvivia;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ContactFieldType {
    NO_SALES_PROSPECTING_LABEL,
    PRO_BLOCKING_WARNING_LABEL,
    PHONE_NUMBER,
    TEXTVIEW,
    TITLE,
    DROPDOWN,
    SWITCH,
    FINANCING_SIMULATION_BANNER,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
