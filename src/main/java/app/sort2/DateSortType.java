package app.sort2;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum DateSortType {
    JOB_APPLICATION_DATE,
    AD_CREATION_DATE;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
