package app.logging;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT;

    private static final EnumEntries<LogLevel> ENTRIES = EnumEntriesFactory.enumEntries(values());
}
