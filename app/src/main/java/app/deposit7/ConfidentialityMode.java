/*
 * Lists the three confidentiality modes; ENTRIES caches them as a Kotlin EnumEntries list built
 * from values().
 */
package app.deposit7;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConfidentialityMode {
    CONFIDENTIAL_DEFAULT,
    CONFIDENTIAL_REAL_ESTATE,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
