/*
 * Lists three verification reasons and caches them as a Kotlin EnumEntries list.
 */
package app.domain.verification;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VerificationReason {
    NOT_VERIFIED,
    TRANSACTION,
    LAND_LORD;


    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
