package app.host.banner;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Approval states, exposed as an entries list.
 */
public enum ApprovalStatus {
    WAITING,
    APPROVED,
    REFUSED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
