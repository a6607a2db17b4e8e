package app.accountinfo.action;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Outcome kinds of a form validation.
 */
public enum ValidationStatus {
    INVALID,
    TECHNICAL,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    ValidationStatus() {
    }
}
