package app.accountcreation.certify;

import app.enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Ordinal order matters to VerificationTypeSwitchMap; reordering changes which case each value
 * maps to.
 */
public enum VerificationType {
    VerifyEmail,
    VerifyPhoneNumber;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
}
