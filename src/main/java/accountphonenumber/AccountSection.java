package accountphonenumber;

import enumentries.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Declaration order fixes the ordinals that TrackingBrinoLin relies on.
 */
public enum AccountSection {
    MyAccount,
    LoginSecurity;

    private static final EnumEntries<AccountSection> $ENTRIES = EnumEntriesFactory.entriesOf(AccountSection.values());

    AccountSection() {
    }
}
