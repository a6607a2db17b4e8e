/*
 * Two log levels, DEBUG and ERROR, kept in declaration order by $ENTRIES.
 */
package app.logging2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    DEBUG,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
