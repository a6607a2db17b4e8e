package app.model.device;

/**
 * The order here differs from Platform, so the two enums' ordinals do not match.
 */
public enum ClientPlatform {
    WEB,
    ANDROID,
    IOS,
    UNKNOWN;

    /**
     * ENTRIES follows declaration order: WEB, ANDROID, IOS, UNKNOWN.
     */
    private static final Zd0.a_2 ENTRIES = Ot.m_2.i(values());
}
