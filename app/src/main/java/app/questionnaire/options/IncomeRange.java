/*
 * Enumerates nine income bands, from UNSPECIFIED through MORE_5000, each bound to the hyphenated
 * string that getValue returns.
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum IncomeRange {
    UNSPECIFIED("unspecified"),
    UNDER_500("under-500"),
    /**
     * Bounded bands give both limits, so BETWEEN_500_1000 yields "500-1000"; the open-ended bands
     * use "under-" and "more-" prefixes instead.
     */
    BETWEEN_500_1000("500-1000"),
    BETWEEN_1000_1500("1000-1500"),
    BETWEEN_1500_2000("1500-2000"),
    BETWEEN_2000_3000("2000-3000"),
    BETWEEN_3000_4000("3000-4000"),
    BETWEEN_4000_5000("4000-5000"),
    MORE_5000("more-5000");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    IncomeRange(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
