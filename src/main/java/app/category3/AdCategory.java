package app.category3;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based lookups.
 */
public enum AdCategory {
  Default,
  Vacances,
  Immobilier,
  Emploi,
  Vehicle,
  BDC,
  ObsaDex;

  /**
   * Built once at class initialisation from values(), in declaration order.
   */
  private static final EnumEntryList ENTRIES = EnumEntriesFactory.entriesOf(values());

}
