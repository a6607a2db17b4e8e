package app.model.device;

public enum Platform {
    WEB, IOS, ANDROID, UNKNOWN;

    /**
     * ENTRIES is built once, from values() in declaration order.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
