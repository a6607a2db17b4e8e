/*
 * A data-free enum of three kinds; entries wraps values() as a Kotlin EnumEntries list.
 */
package analytics.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ActionKind {
    ACTION,
    EXIT,
    NAVIGATION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ActionKind() {
    }
}
