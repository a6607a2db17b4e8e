/*
 * Enum of two plan purposes, each tied to an integer code that getCode returns: INVEST 1, INHABIT
 * 2.
 */
package realestate3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlanPurpose {
    INVEST(1),
    INHABIT(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private PlanPurpose(int value) {
        this.value = value;
    }

    public final int getCode() {
        return this.value;
    }
}
