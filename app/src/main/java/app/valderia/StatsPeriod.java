/*
 * Lists the time windows a statistic can cover, from seven days to all time.
 */
package app.valderia;

public enum StatsPeriod {
    SevenDays,
    ThirtyDays,
    TwoMonths,
    All;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
