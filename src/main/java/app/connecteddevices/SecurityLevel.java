package app.connecteddevices;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Security levels; their ordinals index the SecurityLevel switch map.
 */
public enum SecurityLevel {
   Low,
   Critical,
   Satisfying,
   Unknown;

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
