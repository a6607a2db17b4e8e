package app.billing.providers;

import app.jalnodor.EnumEntriesFactory;

import app.lang.enums.EnumEntries;

/**
 * Single-constant enum; ENTRIES is built once from values() when the class is initialised.
 */
public enum AccountProvider {
    Google;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());
}
