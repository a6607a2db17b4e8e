/*
 * Two sort orders, date descending and date ascending, each holding a label int and the matching
 * SortType2 that getSortType hands on.
 */
package app.leads.list;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.scoring.SortType2;

public enum SortOrder2 {
    /**
     * Each constant pairs with the SortType2 constant of the same name, so DATE_DESC carries
     * SortType2.DATE_DESC.
     */
    DATE_DESC(2132084945, SortType2.DATE_DESC),
    DATE_ASC(2132084944, SortType2.DATE_ASC);
    private final int label;
    private final SortType2 sortType;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(SortOrder2.values());

    private SortOrder2(int label, SortType2 sortType) {
        this.label = label;
        this.sortType = sortType;
    }

    public final int getLabel() {
        return this.label;
    }

    public final SortType2 getSortType() {
        return this.sortType;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
