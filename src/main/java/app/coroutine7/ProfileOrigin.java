package app.coroutine7;

import kotlin.enums.EnumEntriesKt;

/**
 * ENTRIES follows declaration order; reordering constants changes ordinals.
 */
public enum ProfileOrigin {
    PROFILE,
    ADVIEW,
    FOLLOWERS,
    FOLLOWED_SELLER,
    COMPANY_PAGE;

    private static final Zd0.a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    private ProfileOrigin() {
    }
}
