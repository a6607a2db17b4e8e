package app.deposit7;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * ENTRIES keeps declaration order; NONE is last.
 */
public enum ConfidentialityMode {
    CONFIDENTIAL_DEFAULT,
    CONFIDENTIAL_REAL_ESTATE,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
