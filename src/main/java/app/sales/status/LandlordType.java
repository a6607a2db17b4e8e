package app.sales.status;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * The two landlord kinds this code distinguishes.
 */
public enum LandlordType {
    UNVERIFIED_PART_LANDLORD,
    UNVERIFIED_PRO_LANDLORD;

    private static final EnumEntries entries = EnumEntriesFactory.of(values());
}
