package fr.ixvator.features.phonenumberbottomsheetinput;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Where the phone number input was opened from; the order fixes the ordinal values.
 */
public enum PhoneNumberInputSource {
    Other,
    Deposit,
    Messaging,
    MyAccount;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
