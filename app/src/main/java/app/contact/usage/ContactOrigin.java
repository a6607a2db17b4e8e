/*
 * Where a contact started: other, deposit, messaging or my account; getEntries returns the
 * constants in declaration order.
 */
package app.contact.usage;

import kotlin.enums.EnumEntriesKt;

public enum ContactOrigin {
    Other,
    Deposit,
    Messaging,
    MyAccount;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    ContactOrigin() {
    }
}
