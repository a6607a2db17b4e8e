/*
 * Two levels, Neutral and Warning, with an entries list cached from values().
 */
package app.ui.compose13;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WarningLevel {
    Neutral,
    Warning;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
