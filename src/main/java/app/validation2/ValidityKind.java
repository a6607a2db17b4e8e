package app.validation2;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Outcome kinds of a validity check.
 */
public enum ValidityKind {
    INVALID,
    TECHNICAL,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    ValidityKind() {
    }
}
