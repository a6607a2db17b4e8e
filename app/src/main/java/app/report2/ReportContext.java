/*
 * Enum of three report contexts, each carrying the string that getValue returns; for example,
 * COMPANY yields company_page rather than its own name.
 */
package app.report2;

import kotlin.enums.EnumEntriesKt;

public enum ReportContext {
    MESSAGING("messaging"),
    PROFILE("profile"),
    COMPANY("company_page");

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ReportContext(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
