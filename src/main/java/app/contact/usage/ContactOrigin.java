package app.contact.usage;

import Ot.m_2;

/**
 * Where a contact action started; new entries change the ordinals.
 */
public enum ContactOrigin {
    Other,
    Deposit,
    Messaging,
    MyAccount;

    private static final Zd0.a_2 entries = m_2.i(values());

    public static Zd0.a_2 getEntries() {
        return entries;
    }

    ContactOrigin() {
    }
}
