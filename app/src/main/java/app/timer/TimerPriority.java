/*
 * Two timer priority levels, INITIAL carrying 1 and ALL carrying 2, plus a cached entries list.
 */
package app.timer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TimerPriority {
    INITIAL(1),
    ALL(2);

    private final int priority;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    TimerPriority(int priority) {
        this.priority = priority;
    }
}
