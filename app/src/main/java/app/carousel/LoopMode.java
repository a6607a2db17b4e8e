/*
 * Three loop settings, numbered 1 to 3 for switches by LoopModeMap; ENTRIES lists them in
 * declaration order.
 */
package app.carousel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoopMode {
    INFINITE,
    ONE_LOOP_STOP_LAST_PAGE,
    ONE_LOOP_STOP_FIRST_PAGE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
