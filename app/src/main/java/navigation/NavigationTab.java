/*
 * Lists five navigation tabs, each built with a path string kept in the private path field, plus
 * the Kotlin entries list of all values.
 */
package navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationTab {
    Home("Home"),
    MyTransactions("Transaction"),
    Messaging("Messaging CTA"),
    MyAccount("Myaccount"),
    MyEWallet("ewallet");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String path;

    NavigationTab(String path) {
        this.path = path;
    }
}
