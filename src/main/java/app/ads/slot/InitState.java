package app.ads.slot;

import Ot.m_2;

/**
 * Declares two states; ENTRIES follows declaration order.
 */
public enum InitState {
    UNINITIALIZED,
    INITIALIZED;

    private static final Zd0.a_2 ENTRIES = m_2.i(values());

    private InitState() {
    }
}
