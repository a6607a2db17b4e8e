/*
 * Two-level enum, INFO then ERROR, with a Kotlin EnumEntries list of both.
 */
package app.ad.model2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Severity {
    INFO,
    ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    Severity() {
    }
}
