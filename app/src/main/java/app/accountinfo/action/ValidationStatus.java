/*
 * Three validation outcomes that carry no data of their own.
 */
package app.accountinfo.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Outcome kinds of a form validation.
 */
public enum ValidationStatus {
    INVALID,
    TECHNICAL,
    NONE;

    /**
     * Built once from values() during class initialization.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ValidationStatus() {
    }
}
