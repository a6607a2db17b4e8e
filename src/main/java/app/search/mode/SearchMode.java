package app.search.mode;

import Ot.m_2;

/**
 * ENTRIES is built from values(), so it follows declaration order.
 */
public enum SearchMode {
    Generic,
    Vacation;

    private static final Zd0.a_2 ENTRIES = m_2.i(values());

    private SearchMode() {
    }
}
