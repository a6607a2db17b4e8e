package app.search.serial;

import Zd0.a_2;
import Ot.m_2;
import fg0.h_2;

public enum SearchScope {

    /**
     * ALL and SUBJECT are serialized as "all" and "subject".
     */
    @h_2("all")
    ALL,

    @h_2("subject")
    SUBJECT;

    private static final a_2 $ENTRIES = m_2.i(values());
}
