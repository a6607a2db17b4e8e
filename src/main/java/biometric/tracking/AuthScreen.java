package biometric.tracking;

import app.jalnodor.EnumEntriesFactory;
import enumentries.EnumEntries;

/**
 * Constants in declaration order; ordinal values shift if entries are reordered.
 */
public enum AuthScreen {
    Otp,
    Login,
    CreateAccount;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
