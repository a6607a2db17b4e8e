package csr.tracking;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Tracking kind of an ad event: an ad view or a lead.
 */
public enum CsrAdType {
    ADVIEW,
    LEAD
    ;
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());
}
