/*
 * Two ad states, each holding a title id and a position index; getEntries lists them in
 * declaration order, ONLINE then EXPIRED.
 */
package app.status3;

import kotlin.enums.EnumEntriesKt;

public enum AdStatus {
    ONLINE(2132085090, 0),
    EXPIRED(2132085112, 1);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final StatusCompanion Companion = new StatusCompanion();
    private final int index;
    private final int titleStringId;

    /**
     * Takes the title id first and the index second, so in ONLINE the second argument, 0, is the
     * index.
     */
    AdStatus(int titleStringId, int index) {
        this.titleStringId = titleStringId;
        this.index = index;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getTitleStringId() {
        return this.titleStringId;
    }
}
