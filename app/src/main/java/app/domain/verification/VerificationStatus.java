/*
 * Two verification states, VALID and BLANK, cached as a Kotlin EnumEntries list.
 */
package app.domain.verification;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VerificationStatus {
    VALID,
    BLANK;


    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
