package app.deeplink;

import Ot.m_2;

import Zd0.a_2;

public enum DeepLinkTarget {

    UNIVERSAL_LINK,
    ACCOUNT,
    HOST_CALENDAR;

    /**
     * Entry list is built once from values() when the enum class loads.
     */
    private static final a_2 $ENTRIES = m_2.i(values());
}
