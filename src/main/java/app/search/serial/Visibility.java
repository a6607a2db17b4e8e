package app.search.serial;

import Zd0.a_2;
import Ot.m_2;
import fg0.h_2;

public enum Visibility {

    /**
     * The annotation strings are the serialized names, so renaming constants keeps the wire
     * format.
     */
    @h_2("private")
    PRIVATE,

    @h_2("pro")
    PRO,

    @h_2("all")
    ALL;

    private static final a_2 $ENTRIES = m_2.i(values());
}
