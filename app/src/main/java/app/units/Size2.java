/*
 * Three sizes, each carrying a one-letter id, such as "M" for MEDIUM.
 */
package app.units;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Size2 {
    SMALL("S"),
    MEDIUM("M"),
    LARGE("L");

    /**
     * Entry list built once from values(), so it is in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String id;

    private Size2(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static final class Companion {
    }
}
