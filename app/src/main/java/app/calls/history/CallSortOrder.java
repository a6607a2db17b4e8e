/*
 * Two sort orders, each mapped to the fixed string getSort returns: RECENT_CALL gives "date" and
 * MISSED_CALL gives "missed_calls".
 */
package app.calls.history;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallSortOrder {
    RECENT_CALL("date"),
    MISSED_CALL("missed_calls");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String sort;

    CallSortOrder(String sort) {
        this.sort = sort;
    }

    public final String getSort() {
        return this.sort;
    }
}
