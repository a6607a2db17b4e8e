/*
 * Two list modes, NORMAL and SELECTION, plus a cached Kotlin entries list.
 */
package app.leads.list;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContactsMode {
    NORMAL, SELECTION;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
