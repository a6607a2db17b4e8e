package app.telmerex.state;

import kotlin.enums.EnumEntriesKt;

public enum ContactAction {
    CONTACT,
    BROCHURE,
    ASK_PLAN,
    DOWNLOAD_PLAN;

    /**
     * Entries list built once from values(), in declaration order.
     */
    private static final Zd0.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
