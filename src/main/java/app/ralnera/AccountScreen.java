package app.ralnera;

import app.jalnodor.EnumEntriesFactory;

import stdlib.enums.EnumEntries;

/**
 * Which account screen is shown; order matters to ordinal-based tables.
 */
public enum AccountScreen {
    MyAccount,
    LoginSecurity;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    AccountScreen() {
    }
}
