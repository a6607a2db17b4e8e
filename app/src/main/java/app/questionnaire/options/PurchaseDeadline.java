/*
 * Enumerates four purchase time frames, each with a string from getValue, and exposes the entry
 * list through getEntries and an empty companion instance.
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PurchaseDeadline {
    AS_SOON_AS_POSSIBLE("soon"),
    /**
     * The strings do not echo the names: IN_6_MONTHS yields "semester" and IN_MORE_THAN_6_MONTHS
     * yields "nextSemester".
     */
    IN_6_MONTHS("semester"),
    IN_MORE_THAN_6_MONTHS("nextSemester"),
    NO_DEADLINES("noDeadlines");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PurchaseDeadlineCompanion Companion = new PurchaseDeadlineCompanion();
    private final String value;

    PurchaseDeadline(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
