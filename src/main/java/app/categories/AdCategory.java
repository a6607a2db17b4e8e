package app.categories;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Three ad categories. Their order fixes each ordinal.
 */
public enum AdCategory {
    VEHICLE,
    JOB,
    REAL_ESTATE;

    /**
     * Built once from values(), so it follows the declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.create(values());
}
