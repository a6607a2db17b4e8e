package app.userjourney;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * The order of constants fixes their ordinals and the order of the entries list.
 */
public enum VerificationType {
    IDENTITY,
    TAX_INCOME,
    URSSAF_INCOME,
    CAF_INCOME;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
