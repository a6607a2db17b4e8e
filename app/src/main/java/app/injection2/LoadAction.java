/*
 * Declares two load actions, REFRESH and LOAD_MORE, with a cached entries list.
 */
package app.injection2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadAction {
    REFRESH,
    LOAD_MORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    LoadAction() {
    }
}
