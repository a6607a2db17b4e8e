package app.shipping;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * The declaration order fixes ordinals, with NONE at 0.
 */
public enum ValidationState {
    NONE,
    VALID,
    INVALID;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    private ValidationState() {
    }
}
