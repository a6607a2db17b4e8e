/*
 * Lists four contact actions and keeps an entries list built once from values().
 */
package app.telmerex.state;

import kotlin.enums.EnumEntriesKt;

public enum ContactAction {
    CONTACT,
    BROCHURE,
    ASK_PLAN,
    DOWNLOAD_PLAN;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
