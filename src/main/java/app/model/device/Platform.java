package app.model.device;

public enum Platform {
    WEB, IOS, ANDROID, UNKNOWN;

    /**
     * ENTRIES is built once, from values() in declaration order.
     */
    private static final Zd0.a_2 ENTRIES = Ot.m_2.i(values());
}
