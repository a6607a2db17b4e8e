/*
 * Four vehicle lookup outcomes: an initial state and three error kinds, at ordinals 0 to 3.
 */
package app.state5;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VehicleLookupState {
    InitialState,
    VinCodeError,
    NumberPlateError,
    TechnicalError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
