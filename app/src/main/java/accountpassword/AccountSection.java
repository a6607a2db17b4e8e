/*
 * Two account sections with no data of their own; only their names and declaration order tell them
 * apart.
 */
package accountpassword;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * The ordinals are MyAccount 0 and LoginSecurity 1.
 */
public enum AccountSection {

    MyAccount,
    LoginSecurity;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    AccountSection() {
    }
}
