/*
 * Enum with a single constant that implements SimpleCallback and keeps its constants privately as
 * EnumEntries.
 */
package app.environment;

import callbacks3.SimpleCallback;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppEnvironment implements SimpleCallback {
    Prod;

    private static final EnumEntries<AppEnvironment> entries = EnumEntriesKt.enumEntries(values());
}
