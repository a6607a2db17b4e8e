package adstate;

import enumentries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Constants in declaration order; ordinal values shift if entries are reordered.
 */
public enum OperationStatus {
    None,
    Success,
    Fail;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
