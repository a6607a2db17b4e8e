package app.coroutine3;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * windowFlags adds a flag bit only for SecureOn.
 */
public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
