/*
 * Declares eight carrier constants, CUSTOM_SHIPPING and UNKNOWN among them, plus a private entries
 * list.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ShippingCarrier {
    CLICK_AND_COLLECT,

    COLISSIMO,

    COURRIER_SUIVI,

    CUSTOM_SHIPPING,

    MONDIAL_RELAY,

    RELAIS_COLIS_DROPOFF,

    SHOP2SHOP,

    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
