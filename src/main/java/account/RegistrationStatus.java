package account;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Three registration states, kept in declaration order.
 */
public enum RegistrationStatus {
    Unwanted,
    Registered,
    Unregistered;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
