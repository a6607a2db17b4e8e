package biometric.tracking;

import app.jalnodor.EnumEntriesFactory;
import enumentries.EnumEntries;

/**
 * Constants in declaration order; ordinal values shift if entries are reordered.
 */
public enum FallbackChannel {
    SmsFallback,
    EmailFallback,
    VoiceFallback;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
