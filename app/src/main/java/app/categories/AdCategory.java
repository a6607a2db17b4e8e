/*
 * Three ad categories, with an entries list of the constants in declaration order.
 */
package app.categories;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdCategory {
    VEHICLE,
    JOB,
    REAL_ESTATE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
