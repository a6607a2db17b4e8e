/*
 * Three-valued status enum with no fields or behaviour beyond its constants and its entries list.
 */
package app.sales.status;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DocumentStatus {
    NO,
    YES_WITHOUT_DOCUMENTS,
    YES_WITH_DOCUMENTS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
