package app.logging2;

public enum LogLevel {
    DEBUG,
    ERROR;

    /**
     * Holds all levels in declaration order, DEBUG first.
     */
    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

}
