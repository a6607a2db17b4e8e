package app.coroutine7;

import Ot.m_2;

/**
 * ENTRIES follows declaration order; reordering constants changes ordinals.
 */
public enum ProfileOrigin {
    PROFILE,
    ADVIEW,
    FOLLOWERS,
    FOLLOWED_SELLER,
    COMPANY_PAGE;

    private static final Zd0.a_2 ENTRIES = m_2.i(values());

    private ProfileOrigin() {
    }
}
