package accountpassword;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * The ordinals are MyAccount 0 and LoginSecurity 1.
 */
public enum AccountSection {

    MyAccount,
    LoginSecurity;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    AccountSection() {
    }
}
