/*
 * Lists the account providers, with Google as the only constant.
 */
package app.billing.providers;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountProvider {
    Google;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
