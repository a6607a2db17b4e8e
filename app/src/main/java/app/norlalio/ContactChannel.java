/*
 * Channels for reaching a contact: SMS, voice call, email, or None, listed privately in
 * declaration order.
 */
package app.norlalio;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ContactChannel {
    Sms,
    Voice,
    Email,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ContactChannel() {
    }
}
