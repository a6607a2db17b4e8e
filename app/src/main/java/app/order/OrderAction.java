/*
 * Enumerates six order actions; $ENTRIES is filled once at class initialization from values(),
 * keeping declaration order.
 */
package app.order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderAction {
    CANCEL,
    VALIDATE_AVAILABILITY,
    CONFIRM_SHIPMENT,
    CONFIRM_DELIVERY,
    VALIDATE_CONFORMITY,
    CLOSE_INCIDENT;

    private static final EnumEntries $ENTRIES;

    static {
        OrderAction[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }
}
