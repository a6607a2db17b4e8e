/*
 * Enum of two constants, with an entries list cached from values().
 */
package app.holidays.pricing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReleaseChannel {
  NIGHTLY,
  JOURNEY,
  ;
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
