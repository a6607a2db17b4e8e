/*
 * Enum of two participant roles; $ENTRIES lists them as Kotlin EnumEntries.
 */
package domain.comment;

import kotlin.enums.EnumEntriesKt;
public enum ParticipantRole {
    BUYER,
    SELLER;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ParticipantRole() {
    }
}
