/*
 * Two constants, POST_OFFICE and MAIL_BOX, with their entries cached in $ENTRIES.
 */
package app.address.fields;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MailboxType {

    POST_OFFICE,
    MAIL_BOX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
