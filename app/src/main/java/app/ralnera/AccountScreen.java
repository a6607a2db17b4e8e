/*
 * Enum with two constants, MyAccount then LoginSecurity, and ENTRIES lists them in declaration
 * order.
 */
package app.ralnera;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountScreen {
    MyAccount,
    LoginSecurity;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    AccountScreen() {
    }
}
