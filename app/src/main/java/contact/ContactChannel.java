/*
 * The two ways a user can be contacted: by message or by phone.
 */
package contact;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContactChannel {
    MESSAGE,
    PHONE;

    private static final EnumEntries<ContactChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ContactChannel() {
    }
}
