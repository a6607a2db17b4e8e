/*
 * Names the two build variants, Debug and Release, as plain constants.
 */
package app.config8;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BuildVariant {
    Debug,
    Release;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
