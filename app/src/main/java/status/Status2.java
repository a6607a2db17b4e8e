/*
 * Two-value progress status in which each constant carries a fixed position, together with a
 * cached list of its entries.
 */
package status;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Status2 {
    IN_PROGRESS(0),
    DONE(1);

    /**
     * Built once from values(), so getEntries returns this same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int position;

    Status2(int position) {
        this.position = position;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
