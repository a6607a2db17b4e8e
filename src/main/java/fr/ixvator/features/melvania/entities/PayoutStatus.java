package fr.ixvator.features.melvania.entities;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * NONE marks a booking with no payout state.
 */
public enum PayoutStatus {
    PAYED_OUT,
    WAITING_PAYOUT,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
