/*
 * Declares thirteen seller action constants, from CONFIRM_AVAILABILITY to VERIFY_RETURN_ADDRESS,
 * plus a private entries list; no constant carries data or behaviour of its own.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SalesAction {
    CONFIRM_AVAILABILITY,

    CANCEL_AVAILABILITY,

    REIMBURSE,

    CONFIRM_SHIPPING,

    CONFIRM_CUSTOM_SHIPPING,

    GENERATE_DELIVERY_NOTE_COLISSIMO,

    GENERATE_DELIVERY_NOTE_COURRIERSUIVI,

    CONFIRM_PICKUP_CODE,

    OPEN_RETURN_INCIDENT,

    DOWNLOAD_DELIVERY_NOTE,

    CANCEL_ORDER,

    VALIDATE_RETURN_ADDRESS,

    VERIFY_RETURN_ADDRESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
