/*
 * Three secure-window choices; $ENTRIES exposes values() as Kotlin EnumEntries.
 */
package app.coroutine3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
