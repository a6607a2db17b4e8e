/*
 * Lists nine contact form variants as enum constants, plus an EnumEntries list built from values()
 * at class load.
 */
package fr.ixvator.features.contactform.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContactFormType {
    NONE,
    DEFAULT,
    HOLIDAYS_STANDARD,
    HOLIDAYS_TRANSACTION,
    REAL_ESTATE,
    REAL_ESTATE_LONGER_FORM,
    REAL_ESTATE_RENTAL,
    VEHICLE_B2C_FINANCING,
    DYNAMIC_LONGER_FORM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ContactFormType() {}
}
