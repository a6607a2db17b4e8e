/*
 * Four ad states, each storing a fixed int returned by getTitleStringId; getEntries gives
 * declaration order, where SUSPENDED precedes PAUSED.
 */
package adoptions.status;

import kotlin.enums.EnumEntriesKt;
public enum AdStatus {
    ONLINE(2132085324),
    SUSPENDED(2132085326),
    PAUSED(2132085325),
    EXPIRED(2132085323);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleStringId;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    AdStatus(int titleStringId) {
        this.titleStringId = titleStringId;
    }

    public final int getTitleStringId() {
        return this.titleStringId;
    }
}
