package app.leads.list;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Whether the list is browsing or selecting contacts.
 */
public enum ContactsMode {
    NORMAL, SELECTION;
    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());
}
