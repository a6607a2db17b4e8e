/*
 * Enumerates eleven error kinds as plain constants with no fields; ordinals follow declaration
 * order, and ENTRIES holds them as a Kotlin EnumEntries list.
 */
package app.ad.model2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ErrorType {
    PERMISSION_REFUSED,
    SIZE_ERROR,
    FORMAT_ERROR,
    MAX_REACHED_ERROR,
    OPEN_SETTINGS,
    REPORT_USER_ERROR,
    DELETE_CONVERSATION_ERROR,
    BLOCK_USER_ERROR,
    BLOCK_USER_ONGOING_INTEGRATION_ERROR,
    UNBLOCK_USER_ERROR,
    STORAGE_ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    ErrorType() {
    }
}
