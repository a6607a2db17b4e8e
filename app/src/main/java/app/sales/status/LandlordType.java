/*
 * Two-constant enum naming kinds of unverified landlord; it carries no data or behaviour.
 */
package app.sales.status;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LandlordType {
    UNVERIFIED_PART_LANDLORD,
    UNVERIFIED_PRO_LANDLORD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
