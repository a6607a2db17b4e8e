package app.contact.usage;

import kotlin.enums.EnumEntriesKt;

/**
 * Where a contact action started; new entries change the ordinals.
 */
public enum ContactOrigin {
    Other,
    Deposit,
    Messaging,
    MyAccount;

    private static final Zd0.a_2 entries = EnumEntriesKt.enumEntries(values());

    public static Zd0.a_2 getEntries() {
        return entries;
    }

    ContactOrigin() {
    }
}
