package app.domain.verification;

import app.jalnodor.EnumEntriesFactory;

import app.lang.enums.EnumEntries;

/**
 * Enum of verification reasons; ENTRIES is cached at class initialisation.
 */
public enum VerificationReason {
    NOT_VERIFIED,
    TRANSACTION,
    LAND_LORD;


    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

}
