/*
 * Ties each constant to a date format string, one year-first with no separators and one day-first
 * with slashes, returned unchanged by getPattern.
 */
package app.adview.container2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DatePattern {
    ApiPattern("yyyyMMdd"),
    DisplayPattern("dd/MM/yyyy");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String pattern;

    DatePattern(String pattern) {
        this.pattern = pattern;
    }

    public final String getPattern() {
        return this.pattern;
    }
}
