/*
 * Declares three constants, AD, BUNDLE and UNKNOWN, plus a private entries list.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OfferType {

    AD,
    BUNDLE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
