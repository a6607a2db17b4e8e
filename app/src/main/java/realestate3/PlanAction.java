/*
 * Enum of two plan actions, each tied to a string value; $ENTRIES caches the constant list for
 * Kotlin's entries API.
 */
package realestate3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlanAction {
    ASK("askPlan"),
    DOWNLOAD("downloadPlan");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private PlanAction(String value) {
        this.value = value;
    }
}
