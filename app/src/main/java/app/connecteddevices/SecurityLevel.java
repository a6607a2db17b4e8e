/*
 * Four security levels, Low through Unknown; $ENTRIES holds them in declaration order, Low first.
 */
package app.connecteddevices;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SecurityLevel {
   Low,
   Critical,
   Satisfying,
   Unknown;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
