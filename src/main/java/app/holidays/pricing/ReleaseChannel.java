package app.holidays.pricing;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Release channels, listed in declaration order.
 */
public enum ReleaseChannel {
  NIGHTLY,
  JOURNEY,
  ;
  private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());
}
