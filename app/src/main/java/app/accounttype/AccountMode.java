/*
 * Two account modes, each carrying a title string resource id that getTitleId returns; $ENTRIES
 * holds the entries list built once from values().
 */
package app.accounttype;

import kotlin.enums.EnumEntries;

public enum AccountMode {
    // Arguments are string resource ids of the titles.
    PrivateAccount(2132083032),
    ProfessionalAccount(2132083033);

    private static final EnumEntries<AccountMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int titleId;

    AccountMode(int titleId) {
        this.titleId = titleId;
    }

    public final int getTitleId() {
        return this.titleId;
    }
}
