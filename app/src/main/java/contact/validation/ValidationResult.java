/*
 * Names each outcome of ContactInfoValidator.classify, which checks blankness, then length, then
 * phone patterns, then e-mail patterns.
 */
package contact.validation;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Validation outcomes returned by ContactInfoValidator.classify.
 */
public enum ValidationResult {
    EMPTY,
    VALID,
    TOO_LONG,
    TOO_SHORT,
    /**
     * Wins over EMAIL_DETECTED when input matches both kinds.
     */
    PHONE_NUMBER_DETECTED,
    EMAIL_DETECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
