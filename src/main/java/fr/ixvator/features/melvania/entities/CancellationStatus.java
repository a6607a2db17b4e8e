package fr.ixvator.features.melvania.entities;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * NONE marks a booking with no cancellation.
 */
public enum CancellationStatus {
    EXPIRED,
    REFUSED,
    CANCELLED,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
