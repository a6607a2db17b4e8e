/*
 * Six log levels; ENTRIES lists them in declaration order, VERBOSE first, ASSERT last.
 */
package app.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT;

    private static final EnumEntries<LogLevel> ENTRIES = EnumEntriesKt.enumEntries(values());
}
