package app.meldevik;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Two rate frequencies, nightly or weekly.
 */
public enum RateFrequency {
    NIGHTLY,
    WEEKLY;

    private static final EnumEntries entries = EnumEntriesFactory.create(values());
}
