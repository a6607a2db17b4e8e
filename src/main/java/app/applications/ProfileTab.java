package app.applications;

import Ot.m_2;
import Zd0.a_2;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based lookups and
 * the order of the entries list.
 */
public enum ProfileTab {
    PROFILE_TAB,
    APPLICATIONS_TAB;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final a_2 $ENTRIES = m_2.i(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
