/*
 * Two date orderings to sort by: job application date and ad creation date.
 */
package app.sort2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DateSortType {
    JOB_APPLICATION_DATE,
    AD_CREATION_DATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
