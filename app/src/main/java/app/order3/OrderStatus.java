/*
 * Declares twelve order status constants whose ordinals follow declaration order, from RESERVED at
 * 0 to COLLECTED at 11, so reordering them changes every later ordinal.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OrderStatus {
    RESERVED,

    AVAILABLE,

    SENT,

    RECEIVED,

    DELIVERY_INCIDENT_OPENED,

    MONEY_UNBLOCKED,

    FINISHED,

    CANCELLED,

    RETURN_REQUESTED,

    RETURN_SENT,

    RETURN_INCIDENT_OPENED,

    COLLECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
