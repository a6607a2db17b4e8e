package app.search.serial;

import Zd0.a_2;
import Ot.m_2;
import fg0.h_2;

public enum SortCriterion {

    @h_2("time")
    TIME,

    @h_2("price")
    PRICE,

    /**
     * DISTANCE is serialized as "proximity", so the constant name and wire name differ.
     */
    @h_2("proximity")
    DISTANCE,

    @h_2("relevance")
    RELEVANCE;

    private static final a_2 $ENTRIES = m_2.i(values());
}
