/*
 * Four security levels, Low, Critical, Satisfying and Unknown, in the order AccountSwitchMap
 * numbers them 1 to 4.
 */
package app.ralnera;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SecurityLevel {
    Low,
    Critical,
    Satisfying,
    Unknown;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    SecurityLevel() {
    }
}
