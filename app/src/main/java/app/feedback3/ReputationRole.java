/*
 * Enum of two role constants, BUYER and SELLER; $ENTRIES lists them as Kotlin EnumEntries.
 */
package app.feedback3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReputationRole {
    BUYER,
    SELLER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ReputationRole() {
    }
}
