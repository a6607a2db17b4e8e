/*
 * Lists the outcomes a refusal flow can reach: None, or a success or confirmation step for reasons
 * one to five.
 */
package app.refusal;

import kotlin.enums.EnumEntriesKt;

public enum RefusalReason {
    None,
    Reason1RefuseSuccess,
    Reason1DisablePeriodSuccess,
    Reason2RefuseSuccess,
    Reason3Confirmation,
    Reason3RefuseSuccess,
    Reason4RefuseSuccess,
    Reason5Confirmation,
    Reason5RefuseSuccess;

    /**
     * Holds the constants in declaration order as Kotlin enum entries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
