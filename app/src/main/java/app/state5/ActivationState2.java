/*
 * Three activation states: ENABLE, DISABLE and LOADING, at ordinals 0, 1 and 2.
 */
package app.state5;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ActivationState2 {
    ENABLE,
    DISABLE,
    LOADING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
