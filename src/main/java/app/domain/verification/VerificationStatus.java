package app.domain.verification;

import app.jalnodor.EnumEntriesFactory;

import app.lang.enums.EnumEntries;

/**
 * Enum of the two verification states; ENTRIES is cached at class initialisation.
 */
public enum VerificationStatus {
    VALID,
    BLANK;


    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

}
