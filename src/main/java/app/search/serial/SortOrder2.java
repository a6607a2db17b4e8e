package app.search.serial;

import Zd0.a_2;
import Ot.m_2;
import fg0.h_2;

public enum SortOrder2 {

    /**
     * The wire values are "asc" and "desc", not the constant names.
     */
    @h_2("asc")
    ASCENDANT,

    @h_2("desc")
    DESCENDANT;

    private static final a_2 $ENTRIES = m_2.i(values());
}
