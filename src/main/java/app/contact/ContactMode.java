package app.contact;

import app.enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

public enum ContactMode {
    NONE,
    MULTI_CONTACT,
    DOWNLOAD_BROCHURE,
    DOWNLOAD_PLAN,
    MULTI_CONTACT_AND_DOWNLOAD_PLAN;

    /**
     * Entries list built once from values(), in declaration order, starting with NONE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    ContactMode() {
    }
}
