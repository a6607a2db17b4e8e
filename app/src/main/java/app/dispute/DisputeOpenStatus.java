/*
 * Lists three states of whether a dispute can be opened, each carrying a fixed hyphenated string
 * code that getValue returns, plus an entries list built from values().
 */
package app.dispute;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DisputeOpenStatus {

    DISPUTE_OPENED("dispute-opened"),
    DISPUTE_OPENABLE("dispute-openable"),
    DISPUTE_OPENABLE_AFTER_DELAY("minimum-amicable-settlement-delay");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DisputeOpenStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
