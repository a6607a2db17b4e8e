/*
 * Enumerates the three outcomes of an account lookup, each carrying a fixed lowercase string code
 * that getValue returns.
 */
package app.auth.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountLookupResult {
    Error("error"),
    NoAccount("no_account"),
    AccountFound("account_found");

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AccountLookupResult(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
