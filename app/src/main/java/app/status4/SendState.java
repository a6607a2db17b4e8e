/*
 * Two-value send state, AVAILABLE or SENT, with a Kotlin entries list built once.
 */
package app.status4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SendState {

    AVAILABLE,
    SENT;

    private static final EnumEntries<SendState> entries = EnumEntriesKt.enumEntries(values());

}
