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
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
