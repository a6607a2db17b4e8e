/*
 * Enum of two ad kinds, ADVIEW and LEAD, with cached entries.
 */
package csr.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CsrAdType {
    ADVIEW,
    LEAD
    ;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
