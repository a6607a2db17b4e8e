package accountphonenumber;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals that TrackingSwitchMap relies on.
 */
public enum AccountSection {
    MyAccount,
    LoginSecurity;

    private static final EnumEntries<AccountSection> $ENTRIES = EnumEntriesKt.enumEntries(AccountSection.values());

    AccountSection() {
    }
}
