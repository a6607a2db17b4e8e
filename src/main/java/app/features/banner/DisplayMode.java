package app.features.banner;

public enum DisplayMode {
    COMPACT,
    EXPANDED;

    /**
     * ENTRIES is built once, in declaration order: COMPACT, EXPANDED.
     */
    private static final Zd0.a_2 ENTRIES = Ot.m_2.i(values());
}
