/*
 * Three approval states, with getEntries returning the cached $ENTRIES list built from values() in
 * declaration order.
 */
package app.host.banner;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ApprovalStatus {
    WAITING,
    APPROVED,
    REFUSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
