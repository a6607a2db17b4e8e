/*
 * Enumerates five conversation states, with a Kotlin EnumEntries list built from values() in
 * declaration order.
 */
package app.ad.model2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConversationStatus {
    OPEN,
    IN_PROGRESS,
    ACTION_REQUIRED,
    SOLVED,
    CLOSED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    ConversationStatus() {
    }
}
