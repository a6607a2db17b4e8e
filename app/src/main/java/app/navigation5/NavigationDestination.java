/*
 * Lists three navigation destinations, each carrying a fixed lowercase string returned by
 * getValue; getEntries returns one EnumEntries view built once from values().
 */
package app.navigation5;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NavigationDestination {
    Deposit("depository"),
    Messaging("messaging"),
    MyAccount("my_account");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    NavigationDestination(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
