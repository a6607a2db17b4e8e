package app.shipping;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * NONE is declared first, so its ordinal is 0.
 */
public enum FormResult {
    NONE,
    FORM_ERROR,
    FORM_SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    private FormResult() {
    }
}
