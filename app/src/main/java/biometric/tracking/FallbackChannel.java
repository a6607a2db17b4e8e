/*
 * Three fallback channels, SmsFallback, EmailFallback and VoiceFallback, declared in this ordinal
 * order.
 */
package biometric.tracking;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FallbackChannel {
    SmsFallback,
    EmailFallback,
    VoiceFallback;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
