package app.state5;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum VehicleLookupState {
    InitialState,
    VinCodeError,
    NumberPlateError,
    TechnicalError;

    /**
     * Entries follow declaration order, so InitialState is first at ordinal 0.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
