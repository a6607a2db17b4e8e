package app.search.serial;

import Zd0.a_2;
import Ot.m_2;
import fg0.h_2;

public enum MapsOption {

    /**
     * The only constant, written as "maps" when serialized.
     */
    @h_2("maps")
    MAPS;

    private static final a_2 $ENTRIES = m_2.i(values());
}
