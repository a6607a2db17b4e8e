/*
 * Five-constant enum that also builds a Kotlin entries list from values() once, when the class
 * loads; code can switch on the constants or read them through that list.
 */
package app.coroutine7;

import kotlin.enums.EnumEntriesKt;

public enum ProfileOrigin {
    PROFILE,
    ADVIEW,
    FOLLOWERS,
    FOLLOWED_SELLER,
    COMPANY_PAGE;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private ProfileOrigin() {
    }
}
