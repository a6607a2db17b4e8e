/*
 * Enumerates four sources of phone number input, in a fixed ordinal order.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PhoneNumberInputSource {
    Other,
    Deposit,
    Messaging,
    MyAccount;

    /**
     * Caches the constants from values() as a Kotlin EnumEntries list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
